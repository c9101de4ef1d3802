// Stand-in for JER's render helper: writes what it would draw to standard output.
package jeresources.util;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderHelper {
  public static void scissor(Minecraft minecraft, int x, int y, int width, int height) {
    System.out.println("  clip to (" + x + ", " + y + ") " + width + "x" + height);
  }

  public static void renderEntity(int x, int y, double scale, double lookX, double lookY, EntityLivingBase entity) {
    // The game has a renderer for each registered entity only.
    ResourceLocation key = EntityList.func_191301_a(entity);
    if (key == null) {
      throw new IllegalStateException("no renderer for " + entity.getClass().getName());
    }
    System.out.println("  entity " + key + " at (" + x + ", " + y + ") scale " + scale
        + " looking at (" + lookX + ", " + lookY + ")");
  }

  public static void stopScissor() {
    System.out.println("  end clip");
  }
}
