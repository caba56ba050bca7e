package app.injection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Holds the instance built from default settings.
 */
public abstract class DefaultSettings {
  /**
   * Built once in the static initializer, by a GsonBuilder left at its defaults.
   */
  public static final Gson settings;
  
  static {
    settings=new GsonBuilder().create();
  }
}
