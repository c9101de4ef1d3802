// The example host: plays Forge, the game, JER and JEI to start the mod and show what JEI would show.
package example;

import com.valsanor.jedrops.JustEnoughDrops;
import com.valsanor.jedrops.jei.MobInfoPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jeresources.api.conditionals.LightLevel;
import jeresources.api.drop.LootDrop;
import jeresources.compatibility.JERAPI;
import jeresources.entry.MobEntry;
import jeresources.registry.MobRegistry;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeRegistryPlugin;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.runtime.Drawable;
import mezz.jei.runtime.Focus;
import mezz.jei.runtime.Ingredients;
import mezz.jei.runtime.Layout;
import mezz.jei.runtime.Registration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Language;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Host {
  /** Arguments: none for the whole category, or MODE (R recipes, U uses) and an entity ID, then a language. */
  public static void main(String[] args) {
    Configurator.setRootLevel(Level.INFO);
    if (args.length > 2) {
      Minecraft.func_71410_x().func_135016_M().func_135045_a(new Language(args[2]));
    }
    buildWorld();
    new JustEnoughDrops().preInit(new FMLPreInitializationEvent());
    Registration jei = start();
    for (IRecipeCategory category : jei.categories) {
      ResourceLocation texture = ((Drawable) category.getBackground()).texture;
      System.out.println("Category " + category.getUid() + " \"" + category.getTitle() + "\" of "
          + category.getModName() + ", background " + category.getBackground()
          + (Host.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null ? " (found)" : " (missing)")
          + ", icon " + category.getIcon());
    }
    jei.catalysts.forEach((catalyst, uids) -> System.out.println("Catalyst " + catalyst + " of " + uids));

    IFocus<ItemStack> focus = args.length < 2 ? null
        : new Focus<>("U".equals(args[0]) ? IFocus.Mode.INPUT : IFocus.Mode.OUTPUT, spawnEgg(args[1]));
    int shown = 0;
    for (IRecipeCategory category : jei.categories) {
      for (IRecipeRegistryPlugin plugin : jei.plugins) {
        List<IRecipeWrapper> wrappers = focus == null ? plugin.getRecipeWrappers(category)
            : plugin.getRecipeCategoryUids(focus).contains(category.getUid())
                ? plugin.getRecipeWrappers(category, focus) : Collections.emptyList();
        for (IRecipeWrapper wrapper : wrappers) {
          show(category, wrapper);
          shown++;
        }
      }
    }
    if (shown == 0) {
      System.out.println("Nothing to show for " + String.join(" ", args));
    }
  }

  private static void show(IRecipeCategory category, IRecipeWrapper wrapper) {
    Ingredients ingredients = new Ingredients();
    wrapper.getIngredients(ingredients);
    System.out.println("Recipe: input " + ingredients.input + ", outputs " + ingredients.outputs);
    Layout layout = new Layout();
    category.setRecipe(layout, wrapper, ingredients);
    layout.positions.forEach((slot, at) ->
        System.out.println("  slot " + slot + " (" + at[0] + ", " + at[1] + "): " + layout.stacks.get(slot)));
    wrapper.drawInfo(Minecraft.func_71410_x(), 173, 130, 0, 0);
    layout.stacks.forEach((slot, stack) -> {
      if (!layout.inputs.get(slot)) {
        List<String> tooltip = new ArrayList<>();
        layout.callback.onTooltip(slot, false, stack, tooltip);
        System.out.println("  tooltip of slot " + slot + ": " + tooltip);
      }
    });
    System.out.println("  tooltip at (100, 3): " + wrapper.getTooltipStrings(100, 3));
  }

  /** What JEI does with the mod's plugin: its categories first, then the rest. */
  public static Registration start() {
    // JEI also calls a plugin's registerItemSubtypes, registerIngredients and, once its runtime is
    // ready, onRuntimeAvailable; only registerCategories and register are called here.
    Registration jei = new Registration();
    MobInfoPlugin plugin = new MobInfoPlugin();
    plugin.registerCategories(jei);
    plugin.register(jei);
    return jei;
  }

  /** The game's small world, its loot tables, and the mobs JER knows. */
  public static World buildWorld() {
    // Forge's entity registry has no clear or add; entries go in through register during the
    // registry event and stay for the session, so the game itself cannot be reset like this.
    ForgeRegistries.ENTITIES.clear();
    MobRegistry.getInstance().getMobs().clear();
    register("creeper", EntityCreeper.class);
    register("sheep", EntitySheep.class);
    register("witch", EntityWitch.class);
    register("squid", EntitySquid.class);
    register("bat", EntityBat.class);

    Map<ResourceLocation, LootTable> tables = new HashMap<>();
    LootPool witchPool = new LootPool(entry("glowstone_dust"), entry("sugar"), entry("redstone"),
        entry("spider_eye"), entry("glass_bottle"), entry("gunpowder"), entry("stick"));
    tables.put(new ResourceLocation("entities/witch"), new LootTable(witchPool));
    tables.put(new ResourceLocation("entities/squid"),
        new LootTable(new LootPool(new LootEntryItem(new Item("minecraft:ink_sac"), 1, 1, 3))));
    World world = new World(new LootTableManager(tables));
    JERAPI.getInstance().setWorld(world);

    List<MobEntry> mobs = MobRegistry.getInstance().getMobs();
    mobs.add(new MobEntry(new EntityCreeper(world), LightLevel.hostile, 5,
        new String[] {"Plains", "Forest", "Desert"}, new LootDrop(stack("gunpowder"), 0, 2, 1F)));
    EntitySheep sheep = new EntitySheep(world);
    sheep.func_96094_a("White Sheep");
    LootDrop mutton = new LootDrop(stack("mutton"), 1, 2, 1F);
    mutton.smeltedItem = stack("cooked_mutton");
    mobs.add(new MobEntry(sheep, LightLevel.any, 1, new String[] {"Plains"},
        new LootDrop(stack("wool"), 1, 1, 1F), mutton));
    return world;
  }

  /** The game's spawn egg of an entity: its id under EntityTag. */
  public static ItemStack spawnEgg(String id) {
    NBTTagCompound entityTag = new NBTTagCompound();
    entityTag.func_74778_a("id", id);
    NBTTagCompound tag = new NBTTagCompound();
    tag.func_74782_a("EntityTag", entityTag);
    ItemStack egg = new ItemStack(Items.field_151063_bx);
    egg.func_77982_d(tag);
    return egg;
  }

  private static void register(String name, Class<? extends Entity> entityClass) {
    ForgeRegistries.ENTITIES.add(new EntityEntry(entityClass, new ResourceLocation("minecraft", name)));
  }

  // The game's LootEntryItem takes an item, weight, quality, functions, conditions and an entry
  // name; a count range there comes from a set_count function, not from the entry.
  private static LootEntryItem entry(String name) {
    return new LootEntryItem(new Item("minecraft:" + name), 1, 0, 2);
  }

  private static ItemStack stack(String name) {
    return new ItemStack(new Item("minecraft:" + name));
  }
}
