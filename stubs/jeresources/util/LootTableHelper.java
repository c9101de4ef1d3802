// Stand-in for JER's loot table helper: reads a table's pools into drops.
package jeresources.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jeresources.api.drop.LootDrop;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;

public class LootTableHelper {
  public static LootTableManager getManager(World world) {
    return world.func_184146_ak();
  }

  public static List<LootPool> getPools(LootTable table) {
    return Arrays.asList(table.pools);
  }

  public static List<LootDrop> toDrops(LootTable table) {
    List<LootDrop> drops = new ArrayList<>();
    // The game's pools also roll a number of times and apply conditions; here a drop's chance is
    // only its weight over its pool's total.
    for (LootPool pool : table.pools) {
      int total = 0;
      for (LootEntryItem entry : pool.entries) {
        total += entry.weight;
      }
      for (LootEntryItem entry : pool.entries) {
        drops.add(new LootDrop(new ItemStack(entry.item), entry.min, entry.max, (float) entry.weight / total));
      }
    }
    return drops;
  }
}
