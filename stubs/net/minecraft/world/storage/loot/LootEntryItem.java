// Stand-in for the game's item entry of a loot pool: item, weight and count range.
package net.minecraft.world.storage.loot;

import net.minecraft.item.Item;

public class LootEntryItem {
  public final Item item;
  public final int weight;
  public final int min;
  public final int max;

  public LootEntryItem(Item item, int weight, int min, int max) {
    this.item = item;
    this.weight = weight;
    this.min = min;
    this.max = max;
  }
}
