// Stand-in for the game's world: it holds the loot tables the host loaded.
package net.minecraft.world;

import net.minecraft.world.storage.loot.LootTableManager;

public class World {
  private final LootTableManager lootTables;

  public World(LootTableManager lootTables) {
    this.lootTables = lootTables;
  }

  public LootTableManager func_184146_ak() {
    return lootTables;
  }
}
