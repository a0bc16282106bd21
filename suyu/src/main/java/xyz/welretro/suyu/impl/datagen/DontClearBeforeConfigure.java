/*
 * Marker interface with no members; a type takes part only by implementing it.
 */
package xyz.welretro.suyu.impl.datagen;

public interface DontClearBeforeConfigure {
}
