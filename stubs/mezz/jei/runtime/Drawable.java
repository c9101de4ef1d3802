// Stand-in for JEI's drawables: a texture of a size, or an ingredient.
package mezz.jei.runtime;

import mezz.jei.api.gui.IDrawable;
import net.minecraft.util.ResourceLocation;

public class Drawable implements IDrawable {
  public final ResourceLocation texture;
  public final int width;
  public final int height;
  public final Object ingredient;

  Drawable(ResourceLocation texture, int width, int height, Object ingredient) {
    this.texture = texture;
    this.width = width;
    this.height = height;
    this.ingredient = ingredient;
  }

  @Override
  public String toString() {
    return (texture != null ? texture : ingredient) + " " + width + "x" + height;
  }
}
