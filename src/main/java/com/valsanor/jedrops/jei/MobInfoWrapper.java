/*
 * Adapts one mob entry for a JEI recipe category: the spawn egg is the only input and every stack
 * of every loot drop becomes an output. Drawing renders the entity in a clipped panel on the left
 * with its centred name above it, and spawn, light and experience text on the right. Tooltip
 * methods answer hovering over the biome heading and over drop slots. The model's scale and
 * vertical offset are computed once in the constructor from the entity's registry id, class and
 * hitbox, and every later call reads the same final fields.
 */
package com.valsanor.jedrops.jei;

import com.valsanor.jedrops.JustEnoughDrops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jeresources.api.drop.LootDrop;
import jeresources.entry.MobEntry;
import jeresources.util.Font;
import jeresources.util.RenderHelper;
import jeresources.util.TranslationHelper;

import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGiantZombie;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * 显示生物信息：掉落物、生成条件、经验值等
 */
public class MobInfoWrapper implements IRecipeWrapper, ITooltipCallback<ItemStack> {

    // 颜色翻译映射表
    private static final Map<String, String> COLOR_TRANSLATION = new HashMap<>();
    static {
        // Used only to rename sheep. No key is a prefix of another, so the unspecified HashMap
        // iteration order cannot change which colour matches.
        COLOR_TRANSLATION.put("Light Blue", "淡蓝色");
        COLOR_TRANSLATION.put("Silver", "银灰色");
        COLOR_TRANSLATION.put("White", "白色");
        COLOR_TRANSLATION.put("Orange", "橙色");
        COLOR_TRANSLATION.put("Magenta", "品红色");
        COLOR_TRANSLATION.put("Yellow", "黄色");
        COLOR_TRANSLATION.put("Lime", "黄绿色");
        COLOR_TRANSLATION.put("Pink", "粉红色");
        COLOR_TRANSLATION.put("Gray", "灰色");
        COLOR_TRANSLATION.put("Cyan", "青色");
        COLOR_TRANSLATION.put("Purple", "紫色");
        COLOR_TRANSLATION.put("Blue", "蓝色");
        COLOR_TRANSLATION.put("Brown", "棕色");
        COLOR_TRANSLATION.put("Green", "绿色");
        COLOR_TRANSLATION.put("Red", "红色");
        COLOR_TRANSLATION.put("Black", "黑色");
    }

    private final MobEntry entry;
    private final ItemStack spawnEgg;
    private final float scale;
    private final int offsetY;
    /**
     * Only shows the unrecognized notice when the entry also has no drops.
     */
    private final boolean unrecognized;
    /**
     * When set, the spawn and light lines show placeholder text and the biome tooltip is
     * suppressed, so getBiomes and getLightLevel are never read.
     */
    private final boolean unknown;

    /**
     * The scale and offset are derived here from entry.getEntity(), so that entity must be
     * non-null when the wrapper is built; getScale dereferences its fields.
     */
    public MobInfoWrapper(MobEntry entry, ItemStack spawnEgg, boolean unrecognized, boolean unknown) {
        this.entry = entry;
        this.spawnEgg = spawnEgg;
        this.unrecognized = unrecognized;
        this.unknown = unknown;
        this.scale = getScale(entry.getEntity());
        this.offsetY = getOffsetY(entry.getEntity());
    }

    /**
     * For entries that are neither unrecognized nor unknown.
     */
    public MobInfoWrapper(MobEntry entry, ItemStack spawnEgg) {
        this(entry, spawnEgg, false, false);
    }

    public MobEntry getEntry() {
        return entry;
    }

    @Override
    public void getIngredients(@Nonnull IIngredients ingredients) {
        // 输入：刷怪蛋
        ingredients.setInput(VanillaTypes.ITEM, spawnEgg);

        // 输出：所有掉落物
        List<ItemStack> outputs = new ArrayList<>();
        // Drops are flattened in order, and a drop holding several stacks adds each of them. An
        // entry with no drops yields an empty output list.
        for (LootDrop drop : entry.getDrops()) {
            outputs.addAll(drop.getDrops());
        }
        ingredients.setOutputs(VanillaTypes.ITEM, outputs);
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        EntityLivingBase entity = entry.getEntity();

        // 渲染实体模型
        RenderHelper.scissor(minecraft, 1, 16, 73, 111);
        // The scissor clips the model to the left panel. Any render exception is logged at debug
        // level and replaced by a message centred on column 37 at y 50, and stopScissor runs on
        // both paths.
        try {
            if (entity instanceof EntityBat) {
                // 渲染时临时取消倒挂状态
                EntityBat bat = (EntityBat) entity;
                // The bat's flag is read, cleared for this draw and set back to the read value
                // afterwards.
                boolean wasHanging = bat.func_82235_h();
                bat.func_82236_f(false);
                // The model is anchored at x 37, y 100 minus offsetY. The last two arguments are
                // the mouse position measured from (38, 70 - offsetY). For example, an animal has
                // offset -20, which gives an anchor y of 120.
                RenderHelper.renderEntity(37, 100 - offsetY, scale, 38 - mouseX, 70 - offsetY - mouseY, entity);
                bat.func_82236_f(wasHanging);
            } else {
                RenderHelper.renderEntity(37, 100 - offsetY, scale, 38 - mouseX, 70 - offsetY - mouseY, entity);
            }
        } catch (Exception e) {
            // 渲染失败时显示占位文本
            JustEnoughDrops.LOGGER.debug("Failed to render entity {}: {}", entity.getClass().getName(),
                    e.getMessage());
            String msg = TranslationHelper.translateToLocal("jedrops.render.failed");
            int msgWidth = Font.small.getStringWidth(msg);
            int msgX = 37 - msgWidth / 2;
            Font.small.print(msg, msgX, 50);
        }
        RenderHelper.stopScissor();

        // 渲染实体名称
        String mobName;
        try {
            // If the entry cannot produce a name, the entity's simple class name is used instead.
            mobName = entry.getMobName();
        } catch (Exception e) {
            mobName = entity.getClass().getSimpleName();
            JustEnoughDrops.LOGGER.debug("Failed to get mob name for {}: {}", entity.getClass().getName(),
                    e.getMessage());
        }

        // 确保名称不为空
        if (mobName == null || mobName.isEmpty() || "null".equalsIgnoreCase(mobName)) {
            // Covers null, empty and literal "null" names from either source.
            mobName = "Unknown";
        }

        // 应用颜色翻译
        if (entity instanceof EntitySheep) {
            // Only the first matching prefix is handled, and String.replace swaps every occurrence
            // of that key in the name.
            for (Map.Entry<String, String> colorEntry : COLOR_TRANSLATION.entrySet()) {
                if (mobName.startsWith(colorEntry.getKey())) {
                    mobName = mobName.replace(colorEntry.getKey(), colorEntry.getValue());
                    break;
                }
            }
        }

        int nameWidth = Font.normal.getStringWidth(mobName);
        // Integer centring on column 37; a name 40 pixels wide starts at x 17.
        int nameX = 37 - nameWidth / 2;
        Font.normal.print(mobName, nameX, 3);

        // 生成条件信息
        int infoX = 98, infoY = 3;
        String biomeText;
        if (unknown) {
            biomeText = TranslationHelper.translateToLocal("jedrops.mob.spawn") + ": "
                    + TranslationHelper.translateToLocal("jedrops.unknown");
        } else {
            // With several biomes only a heading is drawn and the full list goes to the tooltip.
            // Otherwise index 0 is inlined, so this branch expects at least one biome.
            if (entry.getBiomes().length > 1) {
                biomeText = TranslationHelper.translateToLocal("jedrops.mob.biome");
            } else {
                biomeText = TranslationHelper.translateToLocal("jedrops.mob.spawn") + ": " + entry.getBiomes()[0];
            }
        }
        Font.small.print(biomeText, infoX, infoY);

        String lightText;
        if (unknown) {
            lightText = TranslationHelper.translateToLocal("jedrops.light.unknown");
        } else {
            lightText = entry.getLightLevel().toString();
            // 中文翻译
            String lang = Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a();
            if (lang.startsWith("zh")) {
                lightText = lightText.replace("Above", "高于").replace("Below", "低于");
            }
        }
        // The info lines are spaced 10 pixels apart, at y 3, 13 and 23.
        Font.small.print(lightText, infoX, infoY + 10);

        Font.small.print(TranslationHelper.translateToLocal("jedrops.mob.exp") + ": " + entry.getExp(), infoX,
                infoY + 20);

        // 不支持的模组提示
        if (unrecognized && entry.getDrops().length == 0) {
            String msg = TranslationHelper.translateToLocal("jedrops.unrecognized");
            int msgWidth = Font.small.getStringWidth(msg);
            int centerX = 136, centerY = 82;
            int x = centerX - msgWidth / 2;
            int y = centerY - 4;
            Font.small.print(msg, x, y);
        }
    }

    @Nullable
    public List<String> getTooltipStrings(int mouseX, int mouseY) {
        // 生物群系悬停提示（显示全部）
        if (!unknown && entry.getBiomes().length > 1) {
            if (isOnBiomeInfo(mouseX, mouseY)) {
                List<String> list = new ArrayList<>();
                Collections.addAll(list, entry.getBiomes());
                return list;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    private boolean isOnBiomeInfo(int mouseX, int mouseY) {
        // The half-open box spans x 100 to 164 and y 3 to 10. The heading itself is drawn from x
        // 98.
        return (100 <= mouseX && mouseX < 165) && (3 <= mouseY && mouseY < 11);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onTooltip(int slotIndex, boolean input, @Nonnull ItemStack ingredient, @Nonnull List<String> tooltip) {
        // 悬停物品时显示掉落详情
        if (input) {
            // Input slots get no extra lines.
            return;
        }

        // 查找匹配的掉落
        for (LootDrop drop : entry.getDrops()) {
            // A drop matches by its raw item or, when it can be cooked, by its smelted item. The
            // break means only the first matching drop adds lines.
            boolean matches = drop.item.func_77969_a(ingredient) || 
                              (drop.canBeCooked() && drop.smeltedItem.func_77969_a(ingredient));
            
            if (matches) {
                tooltip.add(drop.toString());
                
                // 追加条件信息
                List<String> condTip = drop.getTooltipText(drop.smeltedItem != null && 
                        drop.smeltedItem.func_77969_a(ingredient));
                if (!condTip.isEmpty()) {
                    tooltip.addAll(condTip);
                }
                break;
            }
        }
    }

    /**
     * Two registry ids and the giant zombie have fixed scales. Otherwise the taller or wider
     * dimension picks a bracket. For example, height 1.95 and width 0.6 is tall and under 2, so it
     * returns 32. Width 1.4 and height 0.9 is wide and under 2, so it returns 27.
     */
    private float getScale(EntityLivingBase entity) {
        // 特定模组BOSS的特殊缩放
        ResourceLocation key = EntityList.func_191301_a(entity);
        if (key != null && "da:aegyptian_colossus".equals(key.toString())) {
            return 15f;
        }
        if (key != null && "da:great_wyrk".equals(key.toString())) {
            return 15f;
        }
        if (entity instanceof EntityGiantZombie) {
            return 18;
        }

        float width = entity.field_70130_N;
        float height = entity.field_70131_O;

        if (width <= height) {
            if (height < 0.9)
                return 50;
            else if (height < 1f)
                return 35;
            else if (height < 1.8)
                return 33;
            else if (height < 2f)
                return 32;
            else if (height < 3f)
                return 24;
            else if (height < 4f)
                return 20;
            else
                return 10;
        } else {
            if (width < 1f)
                return 38;
            else if (width < 2f)
                return 27;
            else if (width < 3f)
                return 13;
            else
                return 9;
        }
    }

    /**
     * Registry-id overrides are checked before class checks. In the class chain the first match
     * wins, so an entity that is an instance of several listed classes takes the earlier value.
     */
    private int getOffsetY(EntityLivingBase entity) {
        // 特定模组实体的特殊偏移
        ResourceLocation key = EntityList.func_191301_a(entity);
        if (key != null) {
            String id = key.toString();
            if ("da:great_wyrk".equals(id))
                return 40;
            else if ("da:obsidilith".equals(id))
                return 40;
            else if ("da:voidclysm".equals(id))
                return 80;
            else if ("da:mini_blossom".equals(id))
                return 70;
            else if ("da:ancient_fallen".equals(id))
                return 80;
            else if ("da:aegyptian_colossus".equals(id))
                return 60;
        }

        // 原版实体
        if (entity instanceof EntitySquid)
            return 20;
        else if (entity instanceof EntityGiantZombie)
            return 35;
        else if (entity instanceof EntityWitch)
            return -10;
        else if (entity instanceof EntityGhast)
            return 15;
        else if (entity instanceof EntityWither)
            return -15;
        else if (entity instanceof EntityDragon)
            return 15;
        else if (entity instanceof EntityEnderman)
            return -10;
        else if (entity instanceof EntityGolem)
            return -10;
        else if (entity instanceof EntityAnimal)
            return -20;
        else if (entity instanceof EntityVillager)
            return -15;
        else if (entity instanceof EntityVindicator)
            return -15;
        else if (entity instanceof EntityEvoker)
            return -10;
        else if (entity instanceof EntityBlaze)
            return -10;
        else if (entity instanceof EntityCreeper)
            return -15;
        // Unmatched entities are anchored at the base y of 100.
        return 0;
    }
}
