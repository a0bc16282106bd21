// Stand-in for Minecraft's ContextKeySet: a kind of context (e.g. the parameters a loot table is rolled with); compared by identity.
package net.minecraft.util.context;

public final class ContextKeySet {
}
