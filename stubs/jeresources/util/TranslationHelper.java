// Stand-in for JER's translation helper: the lang files on the class path, as the game reads them.
package jeresources.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class TranslationHelper {
  private static final Map<String, Properties> LOADED = new HashMap<>();

  public static String translateToLocal(String key) {
    String language = Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a();
    String value = LOADED.computeIfAbsent(language, TranslationHelper::load).getProperty(key);
    if (value == null) {
      value = LOADED.computeIfAbsent("en_us", TranslationHelper::load).getProperty(key);
    }
    return value == null ? key : value;
  }

  private static Properties load(String language) {
    Properties values = new Properties();
    try {
      for (URL assets : Collections.list(TranslationHelper.class.getClassLoader().getResources("assets"))) {
        for (File domain : new File(assets.toURI()).listFiles()) {
          File file = new File(domain, "lang/" + language + ".lang");
          if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
              // Properties also splits a line at ':' or blank space and reads backslash escapes,
              // while the game's lang reader splits each line only at its first '='.
              values.load(reader);
            }
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("cannot read the lang files", e);
    }
    return values;
  }
}
