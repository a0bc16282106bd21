// Stand-in for Minecraft's StatType: a family of stats, one per entry of a registry.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> get(T value) {
        return new Stat<>(this, value);
    }
}
