// Stand-in for the game's loot table: its pools.
package net.minecraft.world.storage.loot;

public class LootTable {
  public static final LootTable field_186464_a = new LootTable();

  public final LootPool[] pools;

  public LootTable(LootPool... pools) {
    this.pools = pools;
  }
}
