// Stand-in for Forge's registries: the game's entities, filled by the host.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

public class ForgeRegistries {
  public static final List<EntityEntry> ENTITIES = new ArrayList<>();
}
