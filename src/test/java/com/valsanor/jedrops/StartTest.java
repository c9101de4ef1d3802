/*
 * Checks the mod's start-up in two steps. The first test attaches a writer appender to the mod's
 * log4j logger, runs preInit and looks for the greeting in the captured text. It then reads the
 * @Mod annotation's id, name, version and dependency string. The second test runs Host.start,
 * which hands a fresh Registration to the JEI plugin's two registration calls. It checks the one
 * category recorded, its background texture file on the class path, its icon, the catalyst and the
 * single registry plugin.
 */
package com.valsanor.jedrops;

import static org.junit.Assert.*;

import com.valsanor.jedrops.jei.MobInfoPlugin;
import com.valsanor.jedrops.jei.MobInfoRecipeRegistryPlugin;
import example.Host;
import java.io.StringWriter;
import java.util.Collections;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.runtime.Drawable;
import mezz.jei.runtime.Registration;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.junit.Test;

public class StartTest {
  /**
   * The same item Host.spawnEgg uses, but with no tag, so the icon and catalyst are compared
   * against a plain stack of it.
   */
  private static final ItemStack EGG = new ItemStack(Items.field_151063_bx);

  @Test
  public void preInitLogsHelloAndModLoadsAfterJeiAndJer() {
    StringWriter log = new StringWriter();
    WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
    // A log4j appender that has not been started rejects events, so without this the greeting
    // would never reach the writer.
    appender.start();
    // Lets events at INFO or above through the root logger.
    Configurator.setRootLevel(Level.INFO);
    ((Logger) JustEnoughDrops.LOGGER).addAppender(appender);
    new JustEnoughDrops().preInit(new FMLPreInitializationEvent());
    assertTrue(log.toString().contains("Hello From Just Enough Drops!"));

    Mod mod = JustEnoughDrops.class.getAnnotation(Mod.class);
    // Joining the three values checks id, name and version in one assertion.
    assertEquals(Tags.MOD_ID + Tags.MOD_NAME + Tags.VERSION, mod.modid() + mod.name() + mod.version());
    // Both JEI and JER must load before this mod.
    assertEquals("required-after:jei;required-after:jeresources", mod.dependencies());
  }

  @Test
  public void pluginRegistersCategoryCatalystAndRegistryPlugin() {
    Registration jei = Host.start();
    assertEquals(1, jei.categories.size());
    IRecipeCategory<?> category = jei.categories.get(0);
    assertEquals("jedrops.mob_info", category.getUid());
    Drawable background = (Drawable) category.getBackground();
    // A "domain:path" location maps to /assets/domain/path, the layout the game reads textures
    // from, so this fails if the file is not packaged.
    assertNotNull(getClass().getResource("/assets/" + background.texture.toString().replace(':', '/')));
    assertEquals("173x130", background.width + "x" + background.height);
    assertTrue(EGG.func_77969_a((ItemStack) ((Drawable) category.getIcon()).ingredient));

    // Reads only the first catalyst key.
    ItemStack catalyst = (ItemStack) jei.catalysts.keySet().iterator().next();
    assertTrue(EGG.func_77969_a(catalyst));
    // The catalyst is tied to exactly one category, MOB_INFO.
    assertEquals(Collections.singletonList(MobInfoPlugin.MOB_INFO), jei.catalysts.get(catalyst));
    assertEquals(1, jei.plugins.size());
    assertTrue(jei.plugins.get(0) instanceof MobInfoRecipeRegistryPlugin);
  }
}
