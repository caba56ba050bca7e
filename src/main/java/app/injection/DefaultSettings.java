package app.injection;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Holds the instance built from default settings.
 */
public abstract class DefaultSettings {
  /**
   * Built once in the static initializer. Every collection passed in starts empty, so the settings
   * hold no entries beyond base.
   */
  public static final C4.l_2 settings;
  
  static {
    Excluder                  base              =Excluder.DEFAULT;
    HashMap                   productExtensions =new HashMap<>();
    ArrayList                 list              =new ArrayList<>();
    ArrayList                 list2             =new ArrayList<>();
    LinkedList                list3             =new LinkedList<>();
  
    // list4 is list reversed followed by list2 reversed. With both empty it stays empty; the +3
    // only adds spare capacity.
    final ArrayList list4=new ArrayList<>(list.size()+list2.size()+3);
    list4.addAll(list);
    Collections.reverse(list4);
    final ArrayList list5=new ArrayList<>(list2);
    Collections.reverse(list5);
    list4.addAll(list5);
    boolean flag=SqlTypesSupport.SUPPORTS_SQL_TYPES;
    settings=new C4.l_2(
      base,
      new HashMap<>(productExtensions),
      true,
      new ArrayList<>(list),
      new ArrayList<>(list2),
      list4,
      new ArrayList<>(list3)
    );
  }
}
