/*
 * Checks what a mob info wrapper draws and which tooltips it returns. The Font and RenderHelper
 * stubs print every text, clip and entity with its coordinates. draw captures that output while
 * drawInfo runs at 173x130, and the tests search it for expected lines. Wrappers come either from
 * the registry plugin, through an output focus on a spawn egg, or straight from a MobEntry with
 * the hostile light level, no experience and no drops. The language is set back to en_us after
 * each test so the Chinese cases do not carry over.
 */
package com.valsanor.jedrops.jei;

import static org.junit.Assert.*;

import example.Host;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jeresources.api.conditionals.LightLevel;
import jeresources.api.drop.LootDrop;
import jeresources.compatibility.JERAPI;
import jeresources.entry.MobEntry;
import mezz.jei.api.recipe.IFocus.Mode;
import mezz.jei.runtime.Focus;
import mezz.jei.runtime.Registration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Language;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MobInfoWrapperTest {
  /**
   * JUnit 4 makes a new instance per test, so each test has its own plugin and its own kept
   * wrappers.
   */
  private final MobInfoRecipeRegistryPlugin plugin = new MobInfoRecipeRegistryPlugin();
  private World world;

  @Before
  public void buildWorld() {
    world = Host.buildWorld();
  }

  @After
  public void resetLanguage() {
    language("en_us");
  }

  private static void language(String code) {
    // Sets the language on the same Minecraft object whose current language the TranslationHelper
    // stub reads.
    Minecraft.func_71410_x().func_135016_M().func_135045_a(new Language(code));
  }

  private MobInfoWrapper wrapper(String id) {
    Focus<ItemStack> focus = new Focus<>(Mode.OUTPUT, Host.spawnEgg(id));
    // The explicit type arguments are needed because the call is chained into get(0), so there is
    // no target type to infer the wrapper type from.
    return plugin.<MobInfoWrapper, ItemStack>getRecipeWrappers(new MobInfoCategory(new Registration()), focus).get(0);
  }

  private MobInfoWrapper wrapper(EntityLivingBase entity, String... biomes) {
    // The egg's id is registered nowhere; it only fills the wrapper's stack argument.
    return new MobInfoWrapper(new MobEntry(entity, LightLevel.hostile, 0, biomes), Host.spawnEgg("x"));
  }

  private static String draw(MobInfoWrapper wrapper) {
    PrintStream out = System.out;
    ByteArrayOutputStream drawn = new ByteArrayOutputStream();
    // The stubs print to System.out, so swapping it captures the whole drawn page.
    System.setOut(new PrintStream(drawn));
    try {
      wrapper.drawInfo(Minecraft.func_71410_x(), 173, 130, 0, 0);
    } finally {
      // Restoring in finally keeps a failing draw from swallowing all later output.
      System.setOut(out);
    }
    return drawn.toString();
  }

  @Test
  public void pageShowsNameSpawnLightExperienceAndHint() {
    // Gives the squid a loot table with no pools; the squid entry built when it is asked for below
    // therefore has no drops.
    LootTableManager noPools = new LootTableManager(Collections.singletonMap(new ResourceLocation("entities/squid"), new LootTable()));
    JERAPI.getInstance().setWorld(new World(noPools));
    String creeper = draw(wrapper("minecraft:creeper"));
    assertTrue(creeper.contains("(16, 3): Creeper\n"));
    // The creeper has three biomes, so the word "Biomes" is shown instead of a list; the hostile
    // light level prints "Below 8"; lines step 10 pixels down from y 3.
    assertTrue(creeper.contains("(98, 3): Biomes\n  text (98, 13): Below 8\n  text (98, 23): Exp: 5\n"));
    // A single biome is written out in full.
    assertTrue(draw(wrapper("minecraft:sheep")).contains("(98, 3): Spawn: Plains\n"));
    String bat = draw(wrapper("minecraft:bat"));
    // The bat is not in JER and has no loot table in Host's world.
    assertTrue(bat.contains("(98, 3): Spawn: Unknown\n  text (98, 13): Light: unknown\n"));
    assertTrue(bat.contains("(97, 78): Drops unknown\n"));
    assertTrue(draw(wrapper("minecraft:squid")).contains("Drops unknown"));
    // An entry made directly with an empty drop list shows no notice, so emptiness alone does not
    // bring it.
    assertFalse(draw(wrapper(new EntitySheep(world), "Plains")).contains("Drops unknown"));
  }

  @Test
  public void tooltipsShowDropAndBiomes() {
    MobInfoWrapper sheep = wrapper("minecraft:sheep");
    List<String> tooltip = new ArrayList<>();
    // Mutton drops 1 to 2 at chance 1: (1 + 2) / 2 * 1 = 1.50 on average.
    sheep.onTooltip(1, false, sheep.getEntry().getDrops()[1].item, tooltip);
    assertEquals(Arrays.asList("1-2 (100.0%)", "Average: 1.50"), tooltip);
    // (100, 3) falls inside the biome box, so the creeper's three biomes come back in order.
    assertEquals(Arrays.asList("Plains", "Forest", "Desert"), wrapper("minecraft:creeper").getTooltipStrings(100, 3));
  }

  @Test
  public void biomeTooltipOnlyInsideItsBoxWithSeveralBiomes() {
    MobInfoWrapper creeper = wrapper("minecraft:creeper");
    // Probes the box edges: x 164 and y 10 are inside, while x 99, x 165 and y 11 are outside.
    assertEquals(3, creeper.getTooltipStrings(164, 10).size());
    assertNull(creeper.getTooltipStrings(165, 3));
    assertNull(creeper.getTooltipStrings(100, 11));
    assertNull(creeper.getTooltipStrings(99, 3));
    // With only one biome there is no box, even at a point inside it for the creeper.
    assertNull(wrapper("minecraft:sheep").getTooltipStrings(100, 3));
  }

  @Test
  public void onTooltipSkipsInputsMatchesCookedFormAndStopsAtFirstDrop() {
    MobInfoWrapper sheep = wrapper("minecraft:sheep");
    LootDrop mutton = sheep.getEntry().getDrops()[1];
    List<String> tooltip = new ArrayList<>();
    // Input slots get no text.
    sheep.onTooltip(0, true, mutton.item, tooltip);
    assertTrue(tooltip.isEmpty());
    sheep.onTooltip(2, false, mutton.smeltedItem, tooltip);
    // The cooked mutton matches the mutton drop, and its tooltip has three lines: count, average
    // and the cooked line.
    assertEquals(3, tooltip.size());

    ItemStack gem = new ItemStack(new Item("gem"));
    EntityBlaze blaze = new EntityBlaze(world);
    MobEntry twice = new MobEntry(blaze, LightLevel.any, 0, new String[] {"Nether"}, new LootDrop(gem, 1, 1, 1F), new LootDrop(gem, 2, 2, 1F));
    tooltip.clear();
    // Both drops hold the same gem; only the first, 1 to 1 at chance 1, is described.
    new MobInfoWrapper(twice, gem).onTooltip(0, false, gem, tooltip);
    assertEquals(Arrays.asList("1 (100.0%)", "Average: 1.00"), tooltip);
  }

  @Test
  public void lightTextInChineseOnlyForZhLanguage() {
    language("zh_tw");
    // zh_tw also gets the Chinese light text, not just one Chinese locale.
    assertTrue(draw(wrapper("minecraft:creeper")).contains("(98, 13): 低于 8\n"));
    language("de_de");
    // Other languages keep the English text.
    assertTrue(draw(wrapper("minecraft:creeper")).contains("(98, 13): Below 8\n"));
  }

  @Test
  public void sheepColourPrefixTurnsChineseOnlyForSheep() {
    EntitySheep sheep = new EntitySheep(world);
    sheep.func_96094_a("Light Blue Sheep");
    // The sheep's colour prefix is shown in Chinese even under en_us.
    assertTrue(draw(wrapper(sheep, "Plains")).contains(": 淡蓝色 Sheep\n"));
    EntityBlaze blaze = new EntityBlaze(world);
    blaze.func_96094_a("White Blaze");
    // The same word on a blaze's name is left as is.
    assertTrue(draw(wrapper(blaze, "Nether")).contains(": White Blaze\n"));
  }

  @Test
  public void failedRenderAndNameFallBack() {
    // Host registers no blaze, so the RenderHelper stub throws for it.
    String blaze = draw(wrapper(new EntityBlaze(world), "Nether"));
    // After the failed render the wrapper prints "No model" and still ends the clip.
    assertTrue(blaze.contains("text (13, 50): No model\n  end clip\n"));
    // With nothing else to go on, the name falls back to the entity class's own name.
    assertTrue(blaze.contains(": EntityBlaze\n"));
    EntitySheep unnamed = new EntitySheep(world);
    unnamed.func_96094_a("");
    // An empty custom name shows as "Unknown".
    assertTrue(draw(wrapper(unnamed, "Plains")).contains(": Unknown\n"));
  }

  @Test
  public void batHangingStateIsPutBack() {
    EntityBat bat = (EntityBat) wrapper("minecraft:bat").getEntry().getEntity();
    // The bat is taken from one lookup and drawn through a second, and its state is read after the
    // draw.
    draw(wrapper("minecraft:bat"));
    assertTrue(bat.func_82235_h());
  }

  @Test
  public void scaleAndOffsetFollowSizeAndTypeBands() {
    // Registering the blaze and giant lets the render stub find a key, so the entity line is
    // printed instead of "No model".
    ForgeRegistries.ENTITIES.add(new EntityEntry(EntityBlaze.class, new ResourceLocation("blaze")));
    ForgeRegistries.ENTITIES.add(new EntityEntry(EntityGiantZombie.class, new ResourceLocation("giant")));
    EntityBlaze blaze = new EntityBlaze(world);
    blaze.field_70131_O = 2F;
    // Setting field_70131_O to 2 gives scale 24.0 with the entity drawn at (37, 110).
    assertTrue(draw(wrapper(blaze, "Nether")).contains("at (37, 110) scale 24.0 "));
    blaze.field_70130_N = 1.4F;
    blaze.field_70131_O = 0.9F;
    // With field_70130_N at 1.4 and field_70131_O at 0.9, the scale becomes 27.0.
    assertTrue(draw(wrapper(blaze, "Nether")).contains("at (37, 110) scale 27.0 "));
    // The giant is drawn higher, at (37, 65), with a scale of 18.0.
    assertTrue(draw(wrapper(new EntityGiantZombie(world), "Plains")).contains("at (37, 65) scale 18.0 "));
  }
}
