// Stand-in for the game's loot pool: one entry of it drops each roll.
package net.minecraft.world.storage.loot;

public class LootPool {
  public final LootEntryItem[] entries;

  public LootPool(LootEntryItem... entries) {
    this.entries = entries;
  }
}
