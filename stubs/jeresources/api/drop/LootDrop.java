// Stand-in for JER's drop: an item, its count range and chance, and its cooked form.
package jeresources.api.drop;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class LootDrop {
  public ItemStack item;
  public ItemStack smeltedItem;
  private final int min;
  private final int max;
  private final float chance;

  public LootDrop(ItemStack item, int min, int max, float chance) {
    this.item = item;
    this.min = min;
    this.max = max;
    this.chance = chance;
  }

  public List<ItemStack> getDrops() {
    List<ItemStack> drops = new ArrayList<>();
    drops.add(item);
    if (canBeCooked()) {
      drops.add(smeltedItem);
    }
    return drops;
  }

  public boolean canBeCooked() {
    return smeltedItem != null;
  }

  public List<String> getTooltipText(boolean smelted) {
    List<String> lines = new ArrayList<>();
    lines.add(String.format("Average: %.2f", (min + max) / 2F * chance));
    if (smelted) {
      lines.add("Cooked when the mob dies burning");
    }
    return lines;
  }

  @Override
  public String toString() {
    return (min == max ? "" + min : min + "-" + max) + String.format(" (%.1f%%)", chance * 100);
  }
}
