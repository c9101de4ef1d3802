// Stand-in for the game's loot table manager: the tables loaded by location.
package net.minecraft.world.storage.loot;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class LootTableManager {
  private final Map<ResourceLocation, LootTable> tables;

  public LootTableManager(Map<ResourceLocation, LootTable> tables) {
    this.tables = tables;
  }

  public LootTable func_186521_a(ResourceLocation location) {
    return tables.getOrDefault(location, LootTable.field_186464_a);
  }
}
