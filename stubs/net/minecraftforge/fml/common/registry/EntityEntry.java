// Stand-in for Forge's entity registry entry: an entity class under its key.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntry {
  private final Class<? extends Entity> entityClass;
  private final ResourceLocation name;

  public EntityEntry(Class<? extends Entity> entityClass, ResourceLocation name) {
    this.entityClass = entityClass;
    this.name = name;
  }

  public Class<? extends Entity> getEntityClass() {
    return entityClass;
  }

  public ResourceLocation getRegistryName() {
    return name;
  }
}
