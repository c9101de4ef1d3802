// Stand-in for JEI's slot tooltip callback.
package mezz.jei.api.gui;

import java.util.List;

public interface ITooltipCallback<T> {
  void onTooltip(int slotIndex, boolean input, T ingredient, List<String> tooltip);
}
