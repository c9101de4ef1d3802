/*
 * Declares the Forge mod entry point, which requires the jei and jeresources mods to load first,
 * and logs a greeting during pre-initialization through a logger named after the mod that other
 * classes share.
 */
package com.valsanor.jedrops;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION, dependencies = "required-after:jei;required-after:jeresources")
public class JustEnoughDrops {

  public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_NAME);

  @Mod.EventHandler
  public void preInit(FMLPreInitializationEvent event) {
    LOGGER.info("Hello From {}!", Tags.MOD_NAME);
  }
}
