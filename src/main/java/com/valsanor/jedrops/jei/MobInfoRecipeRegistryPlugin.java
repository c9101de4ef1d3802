/*
 * Supplies mob info wrappers to JEI lazily: the first request for the MOB_INFO category builds one
 * wrapper per mob and indexes them by entity registry id, and later requests read that cache. Mobs
 * come first from the jeresources MobRegistry, then from every registered living entity not yet
 * indexed, with drops read from its loot table under entities/. getRecipeCategoryUids offers the
 * category only for stacks carrying an EntityTag or id NBT tag, and the focused getRecipeWrappers
 * reads the entity id from that same NBT to look up the index.
 */
package com.valsanor.jedrops.jei;

import com.valsanor.jedrops.JustEnoughDrops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import jeresources.JEResources;
import jeresources.api.conditionals.LightLevel;
import jeresources.api.drop.LootDrop;
import jeresources.compatibility.JERAPI;
import jeresources.entry.MobEntry;
import jeresources.registry.MobRegistry;
import jeresources.util.LootTableHelper;

import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeRegistryPlugin;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobInfoRecipeRegistryPlugin implements IRecipeRegistryPlugin {

  /**
   * Null until ensureWrappersLoaded runs; a non-null value is what marks the cache as built.
   */
  private List<MobInfoWrapper> allWrappers;
  /**
   * Maps the registry name string of an entity to its wrappers; a list keeps every JER entry that
   * shares an id.
   */
  private Map<String, List<MobInfoWrapper>> wrapperMap;

  /**
   * Runs its body once; later calls return at once because allWrappers is already set.
   */
  private void ensureWrappersLoaded() {
    if (allWrappers != null) {
      return;
    }
    // Failures in the jeresources compatibility setup are swallowed, so loading goes on with
    // whatever MobRegistry holds.
    try {
      JEResources.PROXY.initCompatibility();
    } catch (Exception ignored) {
    }

    allWrappers = new ArrayList<>();
    wrapperMap = new HashMap<>();
    // This world is used both to read loot tables and to construct entities below.
    World world = JERAPI.getInstance().getWorld();
    LootTableManager manager = LootTableHelper.getManager(world);

    for (MobEntry entry : MobRegistry.getInstance().getMobs()) {
      EntityLivingBase entity = entry.getEntity();
      ResourceLocation key = EntityList.func_191301_a(entity);
      // Entries for which EntityList.func_191301_a returns null are left out and never indexed.
      if (key == null) continue;
      String entityId = key.toString();
      ItemStack spawnEgg = buildSpawnEgg(entityId);
      MobInfoWrapper wrapper = new MobInfoWrapper(entry, spawnEgg, false, false);
      allWrappers.add(wrapper);
      wrapperMap.computeIfAbsent(entityId, k -> new ArrayList<>()).add(wrapper);
    }

    // Living entities not known to JER get an entry built from their own loot table
    for (EntityEntry entityEntry : ForgeRegistries.ENTITIES) {
      Class<? extends Entity> clazz = entityEntry.getEntityClass();
      // Only living entity classes are considered.
      if (!EntityLivingBase.class.isAssignableFrom(clazz)) continue;
      ResourceLocation key = entityEntry.getRegistryName();
      if (key == null) continue;
      String entityId = key.toString();
      // Ids already filled from MobRegistry are skipped, so JER data wins over the loot-table
      // fallback; this is why the JER loop must run first.
      if (wrapperMap.containsKey(entityId)) continue;
      // Classes whose name starts with this package prefix are skipped before construction and
      // only logged at debug level.
      if (clazz.getName().startsWith("net.shadowmage.ancientwarfare")) {
        JustEnoughDrops.LOGGER.debug("Skipping Ancient Warfare entity: {}", key);
        continue;
      }

      EntityLivingBase entity;
      try {
        // Needs a public constructor taking World; entities without one, or whose constructor
        // throws, are logged at debug and left out.
        entity = (EntityLivingBase) clazz.getConstructor(World.class).newInstance(world);
      } catch (Exception e) {
        JustEnoughDrops.LOGGER.debug("Cannot instantiate entity {}", key, e);
        continue;
      }

      int exp = 0;
      // Entities that are not EntityLiving keep 0 as the exp value.
      if (entity instanceof EntityLiving) {
        exp = ((EntityLiving) entity).field_70728_aV;
      }

      // Set on three paths: no usable table, a table with no pools, or an exception; each still
      // yields an entry with no drops.
      boolean unrecognized = false;
      MobEntry mobEntry;
      try {
        ResourceLocation tableLoc = new ResourceLocation("entities/" + key.func_110623_a());
        LootTable table = manager.func_186521_a(tableLoc);
        // A null table or LootTable.field_186464_a counts as no table.
        if (table == null || table == LootTable.field_186464_a) {
          unrecognized = true;
          mobEntry =
              new MobEntry(
                  entity, LightLevel.any, exp, new String[] {"jedrops.unknown"}, new LootDrop[0]);
        } else {
          List<LootPool> pools = LootTableHelper.getPools(table);
          // A table that exists but has no pools is treated like a missing one.
          if (pools.isEmpty()) {
            unrecognized = true;
            mobEntry =
                new MobEntry(
                    entity, LightLevel.any, exp, new String[] {"jedrops.unknown"}, new LootDrop[0]);
          } else {
            // Only this branch gives the entry real drops, converted from the table by
            // LootTableHelper.
            List<LootDrop> drops = LootTableHelper.toDrops(table);
            mobEntry =
                new MobEntry(
                    entity,
                    LightLevel.any,
                    exp,
                    new String[] {"jedrops.unknown"},
                    drops.toArray(new LootDrop[0]));
          }
        }
      } catch (Exception e) {
        // Any failure while reading or converting the table still produces an entry, so the entity
        // is listed rather than left out.
        unrecognized = true;
        mobEntry =
            new MobEntry(
                entity, LightLevel.any, exp, new String[] {"jedrops.unknown"}, new LootDrop[0]);
      }

      ItemStack spawnEgg = buildSpawnEgg(entityId);
      // The last argument is true here and false in the JER loop, telling the two sources apart.
      MobInfoWrapper wrapper = new MobInfoWrapper(mobEntry, spawnEgg, unrecognized, true);
      allWrappers.add(wrapper);
      wrapperMap.computeIfAbsent(entityId, k -> new ArrayList<>()).add(wrapper);
    }

    JustEnoughDrops.LOGGER.info(
        "Loaded {} total mob wrappers, mapped {} unique entity IDs.",
        allWrappers.size(),
        wrapperMap.size());
  }

  /**
   * Builds an Items.field_151063_bx stack whose NBT is {EntityTag:{id:entityId}}, the shape
   * getRecipeWrappers reads back to find the entity.
   */
  private ItemStack buildSpawnEgg(String entityId) {
    ItemStack spawnEgg = new ItemStack(Items.field_151063_bx);
    NBTTagCompound nbt = new NBTTagCompound();
    NBTTagCompound entityTag = new NBTTagCompound();
    entityTag.func_74778_a("id", entityId);
    nbt.func_74782_a("EntityTag", entityTag);
    spawnEgg.func_77982_d(nbt);
    return spawnEgg;
  }

  @Override
  @Nonnull
  public <V> List<String> getRecipeCategoryUids(IFocus<V> focus) {
    // A null focus or a value that is not an ItemStack gets no category.
    if (focus != null && focus.getValue() instanceof ItemStack) {
      ItemStack stack = (ItemStack) focus.getValue();
      if (stack.func_77942_o()) {
        NBTTagCompound tag = stack.func_77978_p();
        // Only the presence of either key is checked, not the id's value, so a stack with a
        // top-level id tag also qualifies.
        if (tag != null && (tag.func_74764_b("EntityTag") || tag.func_74764_b("id"))) {
          return Collections.singletonList(MobInfoPlugin.MOB_INFO);
        }
      }
    }
    return Collections.emptyList();
  }

  @Override
  @Nonnull
  public <T extends IRecipeWrapper, V> List<T> getRecipeWrappers(
      IRecipeCategory<T> recipeCategory, @Nonnull IFocus<V> focus) {
    // Other categories get nothing, and the cache is not built for them.
    if (!recipeCategory.getUid().equals(MobInfoPlugin.MOB_INFO)) {
      return Collections.emptyList();
    }
    ensureWrappersLoaded();

    // In INPUT mode the focus value is ignored and every wrapper is returned, as a fresh copy so
    // changes to it leave the cache intact.
    if (focus.getMode() == IFocus.Mode.INPUT) {
      return (List<T>) new ArrayList<>(allWrappers);
    }

    Object value = focus.getValue();
    if (!(value instanceof ItemStack)) {
      return Collections.emptyList();
    }
    ItemStack focusStack = (ItemStack) value;
    String focusEntityId = null;
    if (focusStack.func_77942_o()) {
      NBTTagCompound tag = focusStack.func_77978_p();
      if (tag != null) {
        // EntityTag.id is tried first and a top-level id only when that is missing; for example
        // {EntityTag:{id:"minecraft:zombie"}} looks up minecraft:zombie.
        if (tag.func_74764_b("EntityTag")) {
          NBTTagCompound entityTag = tag.func_74775_l("EntityTag");
          if (entityTag.func_74764_b("id")) {
            focusEntityId = entityTag.func_74779_i("id");
          }
        }
        if (focusEntityId == null && tag.func_74764_b("id")) {
          focusEntityId = tag.func_74779_i("id");
        }
      }
    }
    if (focusEntityId == null) {
      return Collections.emptyList();
    }
    // An exact string match against the keys built at load time; an unknown id yields an empty
    // list.
    List<MobInfoWrapper> matched = wrapperMap.get(focusEntityId);
    if (matched == null || matched.isEmpty()) {
      return Collections.emptyList();
    }
    return (List<T>) new ArrayList<>(matched);
  }

  @Override
  @Nonnull
  public <T extends IRecipeWrapper> List<T> getRecipeWrappers(
      IRecipeCategory<T> recipeCategory) {
    if (!recipeCategory.getUid().equals(MobInfoPlugin.MOB_INFO)) {
      return Collections.emptyList();
    }
    ensureWrappersLoaded();
    // Requests without a focus get a copy of every wrapper.
    return (List<T>) new ArrayList<>(allWrappers);
  }
}
