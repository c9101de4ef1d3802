// Stand-in for the game's entity list: an entity's registry key.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
  public static ResourceLocation func_191301_a(Entity entity) {
    for (EntityEntry entry : ForgeRegistries.ENTITIES) {
      if (entry.getEntityClass() == entity.getClass()) {
        return entry.getRegistryName();
      }
    }
    return null;
  }
}
