// Stand-in for Minecraft's SynchedEntityData: no entity here defines synced data, so its builder holds nothing.
package net.minecraft.network.syncher;

public class SynchedEntityData {
	public static class Builder {}
}
