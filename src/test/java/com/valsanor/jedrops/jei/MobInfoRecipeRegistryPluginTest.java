/*
 * Exercises the registry plugin's lookups against the entities and JER mobs that Host.buildWorld
 * sets up before each test. An output focus on a spawn egg gives the wrappers for that egg's
 * entity. An input focus, or no focus at all, gives one wrapper per registered mob, with JER's own
 * entries first. Mobs that JER lacks are built from the world's loot tables. Stacks without a
 * known id, categories with another uid, entities that cannot be built and ancientwarfare entities
 * get nothing. One test also lays a wrapper out through the category to check slot positions.
 */
package com.valsanor.jedrops.jei;

import static org.junit.Assert.*;

import example.Host;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jeresources.api.conditionals.LightLevel;
import jeresources.entry.MobEntry;
import jeresources.registry.MobRegistry;
import mezz.jei.api.recipe.IFocus.Mode;
import mezz.jei.runtime.Focus;
import mezz.jei.runtime.Layout;
import mezz.jei.runtime.Registration;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.shadowmage.ancientwarfare.EntitySoldier;
import org.junit.Before;
import org.junit.Test;

public class MobInfoRecipeRegistryPluginTest {
  private final MobInfoRecipeRegistryPlugin plugin = new MobInfoRecipeRegistryPlugin();
  /**
   * The plugin matches on this category's uid; the anonymous subclass further down changes only
   * the uid and gets empty results.
   */
  private final MobInfoCategory category = new MobInfoCategory(new Registration());
  private World world;

  /** An entity that can't be built from a world. */
  public static class EntityNoWorld extends EntityLiving {
    public EntityNoWorld() {
      super(null);
    }
  }

  /**
   * buildWorld clears the Forge entity registry and JER's mob list before filling them again, so
   * entries that a test adds do not leak into the next one.
   */
  @Before
  public void buildWorld() {
    world = Host.buildWorld();
  }

  /**
   * Mode.OUTPUT asks what makes the stack, which is JEI's recipes view of the egg.
   */
  private List<MobInfoWrapper> recipes(ItemStack stack) {
    Focus<ItemStack> focus = new Focus<>(Mode.OUTPUT, stack);
    return plugin.getRecipeWrappers(category, focus);
  }

  @Test
  public void recipesOfSpawnEggLayDropsFourToARow() {
    ItemStack egg = Host.spawnEgg("minecraft:witch");
    assertEquals(Collections.singletonList(MobInfoPlugin.MOB_INFO), plugin.getRecipeCategoryUids(new Focus<>(Mode.OUTPUT, egg)));
    List<MobInfoWrapper> wrappers = recipes(egg);
    assertEquals(1, wrappers.size());
    // Host's witch is not in JER and its loot pool has seven entries; seven stacks are laid out.
    Layout layout = new Layout();
    // Ingredients are passed as null, so the layout must come from the wrapper alone.
    category.setRecipe(layout, wrappers.get(0), null);
    assertEquals(7, layout.stacks.size());
    // Drops run four to a row, 18 pixels apart from (100, 38): slot 3 is 100 + 3*18 = 154 on row
    // 0, and slot 5 is row 1, column 1, giving (118, 56).
    assertArrayEquals(new int[] {100, 38}, layout.positions.get(0));
    assertArrayEquals(new int[] {154, 38}, layout.positions.get(3));
    assertArrayEquals(new int[] {118, 56}, layout.positions.get(5));
    // The wrapper itself is the tooltip callback for the slots.
    assertSame(wrappers.get(0), layout.callback);
  }

  @Test
  public void usesAndWholeCategoryListEveryMobJerFirst() {
    // An input focus on one egg still lists all five registered entities: the two JER mobs plus
    // witch, squid and bat.
    List<MobInfoWrapper> uses = plugin.getRecipeWrappers(category, new Focus<>(Mode.INPUT, Host.spawnEgg("minecraft:sheep")));
    assertEquals(5, uses.size());
    // MobEntry does not override equals, so this checks that the first two wrappers hold JER's own
    // entry objects, in registry order.
    assertEquals(MobRegistry.getInstance().getMobs(), Arrays.asList(uses.get(0).getEntry(), uses.get(1).getEntry()));
    assertEquals(uses, plugin.getRecipeWrappers(category));
    // The unfocused call returns the very same wrapper object, so wrappers are kept between calls
    // rather than rebuilt.
    assertSame(uses.get(0), plugin.getRecipeWrappers(category).get(0));
  }

  @Test
  public void unknownMobIsBuiltFromItsLootTable() {
    MobEntry squid = recipes(Host.spawnEgg("minecraft:squid")).get(0).getEntry();
    // The squid pool has a single entry, so it takes the whole weight and shows 100.0%; a minimum
    // of 1 and a maximum of 3 print as "1-3".
    assertEquals("1-3 (100.0%)", squid.getDrops()[0].toString());
    // A built mob gets this raw key as its only biome and the "any" light level.
    assertArrayEquals(new String[] {"jedrops.unknown"}, squid.getBiomes());
    assertSame(LightLevel.any, squid.getLightLevel());
    assertEquals(5, recipes(Host.spawnEgg("minecraft:witch")).get(0).getEntry().getExp());
  }

  @Test
  public void focusIdTakesEntityTagFirstAndTopLevelIdAfter() {
    ItemStack egg = Host.spawnEgg("minecraft:creeper");
    // Puts a top-level id beside the EntityTag id; the EntityTag id still wins.
    egg.func_77978_p().func_74778_a("id", "minecraft:sheep");
    assertTrue(recipes(egg).get(0).getEntry().getEntity() instanceof EntityCreeper);
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74778_a("id", "minecraft:sheep");
    // Replaces the whole tag with one holding only a top-level id, which is then used; "White
    // Sheep" is the custom name on Host's JER sheep.
    egg.func_77982_d(tag);
    assertEquals("White Sheep", recipes(egg).get(0).getEntry().getMobName());
  }

  @Test
  public void stackWithoutKnownIdOrOtherCategoryGetsNothing() {
    ItemStack plain = new ItemStack(Items.field_151063_bx);
    assertTrue(plugin.getRecipeCategoryUids(new Focus<>(Mode.OUTPUT, plain)).isEmpty());
    assertTrue(recipes(plain).isEmpty());
    // An id that no entity is registered under gives nothing either.
    assertTrue(recipes(Host.spawnEgg("minecraft:nothing")).isEmpty());
    MobInfoCategory other = new MobInfoCategory(new Registration()) {
      @Override
      public String getUid() {
        return "other";
      }
    };
    assertTrue(plugin.getRecipeWrappers(other, new Focus<>(Mode.INPUT, plain)).isEmpty());
    assertTrue(plugin.getRecipeWrappers(other).isEmpty());
  }

  @Test
  public void jerIdsGetNoSecondWrapperAndSharedIdsAreAllKept() {
    // A second JER creeper with a different biome.
    MobRegistry.getInstance().getMobs().add(new MobEntry(new EntityCreeper(world), LightLevel.any, 0, new String[] {"Beach"}));
    List<MobInfoWrapper> creepers = recipes(Host.spawnEgg("minecraft:creeper"));
    // Both JER creepers are kept in registry order, and no extra built creeper is added, because
    // JER already knows the id.
    assertEquals(2, creepers.size());
    assertEquals("Beach", creepers.get(1).getEntry().getBiomes()[0]);
  }

  @Test
  public void unbuildableAndAncientWarfareEntitiesAreLeftOut() {
    // EntityNoWorld has no constructor that takes a World.
    ForgeRegistries.ENTITIES.add(new EntityEntry(EntityNoWorld.class, new ResourceLocation("test:no_world")));
    // EntitySoldier can be built from a world, yet it is still expected to be left out.
    ForgeRegistries.ENTITIES.add(new EntityEntry(EntitySoldier.class, new ResourceLocation("ancientwarfare:soldier")));
    assertTrue(recipes(Host.spawnEgg("test:no_world")).isEmpty());
    assertTrue(recipes(Host.spawnEgg("ancientwarfare:soldier")).isEmpty());
  }
}
