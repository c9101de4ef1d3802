// Stand-in for JER's mob entry: a mob with its spawn data and drops.
package jeresources.entry;

import jeresources.api.conditionals.LightLevel;
import jeresources.api.drop.LootDrop;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;

public class MobEntry {
  private final EntityLivingBase entity;
  private final LightLevel lightLevel;
  private final int exp;
  private final String[] biomes;
  private final LootDrop[] drops;

  public MobEntry(EntityLivingBase entity, LightLevel lightLevel, int exp, String[] biomes, LootDrop... drops) {
    this.entity = entity;
    this.lightLevel = lightLevel;
    this.exp = exp;
    this.biomes = biomes;
    this.drops = drops;
  }

  public EntityLivingBase getEntity() {
    return entity;
  }

  public LootDrop[] getDrops() {
    return drops;
  }

  public String getMobName() {
    if (entity.func_95999_t() != null) {
      return entity.func_95999_t();
    }
    String path = EntityList.func_191301_a(entity).func_110623_a();
    return Character.toUpperCase(path.charAt(0)) + path.substring(1);
  }

  public String[] getBiomes() {
    return biomes;
  }

  public LightLevel getLightLevel() {
    return lightLevel;
  }

  public int getExp() {
    return exp;
  }
}
