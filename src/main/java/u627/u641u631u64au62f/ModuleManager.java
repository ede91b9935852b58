package u627.u641u631u64au62f;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.u621u624u634u649u644u645;
import u627.u62cu62fu64au62f.u623u630u624u632u630u629u626u635;
import u627.u62cu62fu64au62f.u623u638u62au627u632u626u621u63au622;
import u627.u62cu62fu64au62f.u625u632u630u622u639u625u648;
import u627.u62cu62fu64au62f.u626u639u62du635u637u630;
import u627.u62cu62fu64au62f.u626u645u62eu635u62du634u623u644;
import u627.u62cu62fu64au62f.u628u63au643u643u62bu62bu629;
import u627.u62cu62fu64au62f.u62au64au646u644u626u62eu648;
import u627.u62cu62fu64au62f.u62cu62au62fu62cu636u622;
import u627.u62cu62fu64au62f.u62du630u645u641u642u643u630u648u634;
import u627.u62cu62fu64au62f.u630u625u635u641u644u624u639u630;
import u627.u62cu62fu64au62f.u630u62eu637u647u648u642u625u62e;
import u627.u62cu62fu64au62f.u630u637u631u63au62bu625;
import u627.u62cu62fu64au62f.u631u630u628u626u638u633u638u62bu622;
import u627.u62cu62fu64au62f.u631u633u623u628u637u632u633u644u648;
import u627.u62cu62fu64au62f.u632u633u62au64au62du630u638u642;
import u627.u62cu62fu64au62f.u634u622u639u62eu63au627u62a;
import u627.u62cu62fu64au62f.u637u638u628u64au630u63a;
import u627.u62cu62fu64au62f.u637u649u633u646u624u638u629u62cu625;
import u627.u62cu62fu64au62f.u638u631u630u641u62du645;
import u627.u62cu62fu64au62f.u639u622u62au64au629u627;
import u627.u62cu62fu64au62f.u63au626u62eu649u631u62au62fu621u643;
import u627.u62cu62fu64au62f.u641u62eu628u62eu629u641u648;
import u627.u62cu62fu64au62f.u644u625u643u649u631u644u626;
import u627.u62cu62fu64au62f.u645u622u631u637u627u641u638;
import u627.u62cu62fu64au62f.u645u62du63au63au645u637u647;
import u627.u62cu62fu64au62f.u645u648u646u649u644u628;
import u627.u62cu62fu64au62f.u646u639u623u622u63au62bu625u648u634;
import u627.u62cu62fu64au62f.u648u626u64au626u621u646u62du637;
import u627.u62cu62fu64au62f.u648u637u644u643u637u634u625u627;
import u627.u62cu62fu64au62f.u649u629u627u625u644u631u644u622u621;
import u627.u62cu62fu64au62f.u649u638u645u636u622u630;
import u627.u62cu62fu64au62f.u64au646u639u629u634u627u647u627;
import u627.u633u631u64au639.u635u632u632u627u647u630;
import u627.u639u638u64au645.u621u648u621u632u649u632u623u621u632;
import u627.u639u638u64au645.u621u64au630u637u623u626u633u638u621;
import u627.u639u638u64au645.u623u628u648u638u628u635u629;
import u627.u639u638u64au645.u623u631u62du62au647u635u62eu62du622;
import u627.u639u638u64au645.u623u637u625u625u636u62eu643u629;
import u627.u639u638u64au645.u624u627u632u625u64au632u62b;
import u627.u639u638u64au645.u624u628u634u62eu648u641u636u630;
import u627.u639u638u64au645.u625u622u633u634u644u632u62eu645u635;
import u627.u639u638u64au645.u626u631u62du632u638u62au64a;
import u627.u639u638u64au645.u627u649u64au624u63au625u634u648;
import u627.u639u638u64au645.u628u625u639u627u630u62e;
import u627.u639u638u64au645.u62du632u635u626u648u647u628u645;
import u627.u639u638u64au645.u62eu623u628u634u629u639u62eu624;
import u627.u639u638u64au645.u62eu638u63au648u62cu630u630;
import u627.u639u638u64au645.u630u629u64au637u645u622;
import u627.u639u638u64au645.u631u622u644u62eu632u637u647;
import u627.u639u638u64au645.u631u629u646u636u626u623u625u641u63a;
import u627.u639u638u64au645.u634u644u642u644u645u64a;
import u627.u639u638u64au645.u637u641u644u628u631u645;
import u627.u639u638u64au645.u637u647u63au636u621u649u62bu629u62f;
import u627.u639u638u64au645.u638u634u634u638u633u62b;
import u627.u639u638u64au645.u638u63au644u626u62au632u623;
import u627.u639u638u64au645.u639u623u62cu627u62cu62eu625;
import u627.u639u638u64au645.u639u629u62au621u62eu64au641u643;
import u627.u639u638u64au645.u639u639u62cu62bu634u648u63au645;
import u627.u639u638u64au645.u639u646u623u64au627u649u634;
import u627.u639u638u64au645.u63au635u632u648u623u646;
import u627.u639u638u64au645.u641u626u621u639u622u629u63a;
import u627.u639u638u64au645.u641u62au64au62eu636u635u643;
import u627.u639u638u64au645.u641u646u62fu639u62bu630u633;
import u627.u639u638u64au645.u645u647u62fu621u634u62fu630u62bu634;
import u627.u639u638u64au645.u646u629u639u62au629u638u62du647u629;
import u627.u639u638u64au645.u646u636u638u621u636u624u627u62eu624;
import u627.u639u638u64au645.u646u642u64au62du646u628;
import u627.u639u638u64au645.u647u622u635u633u633u638;
import u627.u639u638u64au645.u647u62eu635u62fu648u631u62a;
import u627.u639u638u64au645.u647u643u644u630u639u62b;
import u627.u639u638u64au645.u649u622u648u649u64au622u648u638;
import u627.u639u638u64au645.u64au64au62cu628u638u645u62du643u64a;
import u627.u642u631u64au628.u62bu632u641u649u627u62au62cu638;
import u627.u642u631u64au628.u634u633u636u63au644u643;
import u627.u642u631u64au628.u641u625u62au634u627u638u631;

/**
 * Static registry of every module, created once by init(). The module list keeps registration
 * order, and each getter below returns modules in that order.
 */
@Environment(EnvType.CLIENT)
public class ModuleManager {
   /**
    * Registration order, fixed after init(). Nothing here removes entries, so a module instance
    * stays registered for the life of the class.
    */
   private static final List<Module> modules = new ArrayList<>();
   /**
    * Subset of modules that onTick() drives. It is rebuilt from isEnabled() at the end of init()
    * and then kept in step only through setModuleEnabled().
    */
   private static final List<Module> enabledModules = new ArrayList<>();
   private static boolean initialized = (~2122894881 - -686040402 ^ 0xaa5b5730) != 0;

   /**
    * Registers all modules and seeds the enabled cache. The work runs only while initialized is
    * false, and the flag is reassigned at the end. Two threads calling this at once could both
    * register, because nothing here synchronizes.
    */
   public static void init() {
      if ((~-1421094855 - -1016539196 ^ 0x704f1603) == 0) {
         System.nanoTime();
      }

      if (!initialized) {
         modules.add(new u638u63au644u626u62au632u623());
         modules.add(new u637u641u644u628u631u645());
         modules.add(new u637u647u63au636u621u649u62bu629u62f());
         modules.add(new u639u646u623u64au627u649u634());
         modules.add(new u641u646u62fu639u62bu630u633());
         modules.add(new u645u647u62fu621u634u62fu630u62bu634());
         // These four modules are registered only when this static check returns false. Otherwise
         // getModule() returns null for their classes and they never appear in any list.
         if (!u635u632u632u627u647u630.ؤإةكأشخ()) {
            modules.add(new u64au64au62cu628u638u645u62du643u64a());
            modules.add(new u634u644u642u644u645u64a());
            modules.add(new u627u649u64au624u63au625u634u648());
            modules.add(new u647u62eu635u62fu648u631u62a());
         }

         modules.add(new u638u634u634u638u633u62b());
         modules.add(new u639u623u62cu627u62cu62eu625());
         modules.add(new u626u631u62du632u638u62au64a());
         modules.add(new u639u639u62cu62bu634u648u63au645());
         modules.add(new u624u627u632u625u64au632u62b());
         modules.add(new u62eu623u628u634u629u639u62eu624());
         modules.add(new u639u629u62au621u62eu64au641u643());
         modules.add(new u641u62au64au62eu636u635u643());
         modules.add(new u62du632u635u626u648u647u628u645());
         modules.add(new u62eu638u63au648u62cu630u630());
         modules.add(new u647u622u635u633u633u638());
         modules.add(new u641u626u621u639u622u629u63a());
         modules.add(new u63au635u632u648u623u646());
         modules.add(new u646u642u64au62du646u628());
         modules.add(new u631u629u646u636u626u623u625u641u63a());
         modules.add(new u630u629u64au637u645u622());
         modules.add(new u625u622u633u634u644u632u62eu645u635());
         modules.add(new u649u622u648u649u64au622u648u638());
         modules.add(new u647u643u644u630u639u62b());
         modules.add(new u623u637u625u625u636u62eu643u629());
         modules.add(new u624u628u634u62eu648u641u636u630());
         modules.add(new u623u628u648u638u628u635u629());
         modules.add(new u646u629u639u62au629u638u62du647u629());
         modules.add(new u621u64au630u637u623u626u633u638u621());
         modules.add(new u634u633u636u63au644u643());
         modules.add(new u641u625u62au634u627u638u631());
         modules.add(new u62bu632u641u649u627u62au62cu638());
         modules.add(new u621u648u621u632u649u632u623u621u632());
         modules.add(new u646u636u638u621u636u624u627u62eu624());
         modules.add(new u628u625u639u627u630u62e());
         modules.add(new u631u622u644u62eu632u637u647());
         modules.add(new u623u631u62du62au647u635u62eu62du622());
         modules.add(new u621u624u634u649u644u645());
         modules.add(new u64au646u639u629u634u627u647u627());
         modules.add(new u630u637u631u63au62bu625());
         modules.add(new u641u62eu628u62eu629u641u648());
         modules.add(new u62du630u645u641u642u643u630u648u634());
         modules.add(new u637u649u633u646u624u638u629u62cu625());
         modules.add(new u632u633u62au64au62du630u638u642());
         modules.add(new u646u639u623u622u63au62bu625u648u634());
         modules.add(new u625u632u630u622u639u625u648());
         modules.add(new u637u638u628u64au630u63a());
         modules.add(new u648u626u64au626u621u646u62du637());
         modules.add(new u645u648u646u649u644u628());
         modules.add(new u623u630u624u632u630u629u626u635());
         modules.add(new u649u629u627u625u644u631u644u622u621());
         modules.add(new u626u639u62du635u637u630());
         modules.add(new u626u645u62eu635u62du634u623u644());
         modules.add(new u634u622u639u62eu63au627u62a());
         modules.add(new u644u625u643u649u631u644u626());
         modules.add(new u628u63au643u643u62bu62bu629());
         modules.add(new u630u625u635u641u644u624u639u630());
         modules.add(new u631u633u623u628u637u632u633u644u648());
         modules.add(new u649u638u645u636u622u630());
         modules.add(new u630u62eu637u647u648u642u625u62e());
         modules.add(new u631u630u628u626u638u633u638u62bu622());
         modules.add(new u638u631u630u641u62du645());
         modules.add(new u623u638u62au627u632u626u621u63au622());
         modules.add(new u62au64au646u644u626u62eu648());
         modules.add(new u645u62du63au63au645u637u647());
         modules.add(new u63au626u62eu649u631u62au62fu621u643());
         modules.add(new u639u622u62au64au629u627());
         modules.add(new u645u622u631u637u627u641u638());
         modules.add(new u62cu62au62fu62cu636u622());
         modules.add(new u648u637u644u643u637u634u625u627());
         // Must follow every add above, so that modules enabled during construction are picked up.
         // Clearing first means a rerun cannot leave duplicates in the cache.
         enabledModules.clear();

         for (Module module : modules) {
            if (module.isEnabled()) {
               enabledModules.add(module);
            }
         }

         initialized = (~-62185885 - 404588303 ^ 0xeb975a8c) != 0;
      }
   }

   /**
    * Returns the live backing list, not a copy. Callers must not add to it or remove from it, or
    * the registry itself changes.
    */
   public static List<Module> getModules() {
      if ((~-240035131 - -129124775 ^ 0x88081cb6) == 0) {
         System.nanoTime();
      }

      return modules;
   }

   /**
    * Keeps the modules whose getCategory() is the same reference as category, compared with ==. A
    * null category matches only modules that report null.
    */
   public static List<Module> getModulesByCategory(Category category) {
      if ((~1498081472 - 713427640 ^ 0xcde3e0) == 0) {
         System.nanoTime();
      }

      // The switch only computes an int keep flag. The module is kept exactly when the returning
      // case sees a non-zero result, and that result is set from the category comparison.
      return modules.stream().filter((module) -> {
         int result = ~-1326120593 - 1934451591 ^ 0xdbbd9b09;
         int state = ~770812924 - -1718754102 ^ 0x38806f39;

         while (true) {
            switch (state) {
               case 0:
                  if ((~663941357 - -1847466355 ^ 0xc10956c5 ^ (~223951907 - 1710642919 ^ 0xb3212b5)) != 0) {
                     state = ~-738126059 - -511174214 ^ 0x4a76cf32;
                     continue;
                  }

                  state = ~-1055493233 - -1987094484 ^ 0xb55a3445;
                  continue;
               case 1:
                  if ((~-440331524 - 204376093 ^ 0x5f3699bd) == 0) {
                     System.nanoTime();
                  }

                  result = module.getCategory() == category
                        ? ~34578398 - -2056599497 ^ 0x788597eb : ~-924620467 - -449310575 ^ 0x51e48621;
                  state = ~2036026187 - -2076012243 ^ 0x2622384;
                  continue;
               case 2: {
                  int counter = ~-633080387 - -1839034157 ^ 0xa08ebd26;
                  ++counter;
                  --counter;
                  if ((~-387578938 - 1202679594 ^ 0xcf6a8d0f) != 0) {
                     System.identityHashCode(new Object());
                  }

                  state = ~1368588382 - -882392141 ^ 0xe3053bef;
                  continue;
               }
               case 3:
                  return result != 0;
               default:
                  state = ~909029500 - -1354418779 ^ 0x1a8c19de;
                  continue;
            }
         }
      }).collect(Collectors.toList());
   }

   /**
    * Modules not marked server-hidden. Hidden modules stay registered and may stay enabled; they
    * are only left out here and skipped in onTick().
    */
   public static List<Module> getVisibleModules() {
      if ((~109394028 - -767743638 ^ 0xd9df77be) == 0) {
         System.nanoTime();
      }

      return modules.stream().filter((module) -> {
         int result = ~1353704917 - 252263182 ^ 0xa046df1c;
         int state = ~-816859938 - 188433063 ^ 0x2575087a;

         while (true) {
            switch (state) {
               case 0:
                  if ((~963384128 - 482114304 ^ 0xa74a80af ^ (~116923888 - 306201553 ^ 0xe85a6f2e)) != 0) {
                     state = ~-902425138 - -665701661 ^ 0x5d77b74c;
                     continue;
                  }

                  state = ~140941446 - -1748253164 ^ 0x5fcda164;
                  continue;
               case 1:
                  if ((~-1587927857 - -1358988367 ^ 0x43875d8a) == 0) {
                     System.nanoTime();
                  }

                  // A non-zero result keeps the module, and only a module with isServerHidden()
                  // false gets one.
                  result = !module.isServerHidden() ? ~-1646759312 - -243173445 ^ 0x70a615d5
                        : ~78572323 - -912810788 ^ 0x31b97800;
                  state = ~489958161 - 1732221525 ^ 0x7b8c3a9a;
                  continue;
               case 2: {
                  int counter = ~1778722145 - 1780349360 ^ 0x25f3e37e;
                  ++counter;
                  --counter;
                  if ((~-199320183 - -1685624079 ^ 0x7059f785) != 0) {
                     System.identityHashCode(new Object());
                  }

                  state = ~1583341950 - -207037371 ^ 0xadf7423d;
                  continue;
               }
               case 3:
                  return result != 0;
               default:
                  state = ~216416758 - -667008902 ^ 0x1adb7d8f;
                  continue;
            }
         }
      }).collect(Collectors.toList());
   }

   /**
    * Same as getModulesByCategory followed by the isServerHidden() test. Both filters are plain
    * predicates, so swapping their order gives the same list.
    */
   public static List<Module> getVisibleModulesByCategory(Category category) {
      if ((~1701524923 - -325578571 ^ 0x8ffdc97c) == 0) {
         System.nanoTime();
      }

      return modules.stream().filter((module) -> {
         int result = ~556412099 - -1099937200 ^ 0x206588ec;
         int state = ~-1278877861 - -71174089 ^ 0x5078286d;

         while (true) {
            switch (state) {
               case 0:
                  if ((~-1707651125 - 629119867 ^ 0x1c61246d ^ (~-134615643 - -1076141165 ^ 0x14029e13)) != 0) {
                     state = ~-525257941 - 2026547759 ^ 0xa68422a7;
                     continue;
                  }

                  state = ~-734428462 - -1889420476 ^ 0x9c64c1e8;
                  continue;
               case 1:
                  if ((~-1890362292 - 563230504 ^ 0x72788326) == 0) {
                     System.nanoTime();
                  }

                  result = module.getCategory() == category
                        ? ~1677182806 - 309371319 ^ 0x899796f3 : ~-1806461991 - -1658954734 ^ 0xce8e1014;
                  state = ~1815995140 - 245841948 ^ 0x851adcdc;
                  continue;
               case 2: {
                  int counter = ~991511027 - 479026534 ^ 0x117cefe6;
                  ++counter;
                  --counter;
                  if ((~956498096 - 1944315673 ^ 0x53191836) != 0) {
                     System.identityHashCode(new Object());
                  }

                  state = ~-1203207303 - 1486792910 ^ 0xef18d3b9;
                  continue;
               }
               case 3:
                  return result != 0;
               default:
                  state = ~-2000274542 - 1158080991 ^ 0x3232da8e;
                  continue;
            }
         }
      }).filter((module) -> {
         int result = ~856461419 - 1593680525 ^ 0x6df5cd07;
         int state = ~148278147 - 939976641 ^ 0xbf228cbb;

         while (true) {
            switch (state) {
               case 0:
                  if ((~-1787828539 - -35646169 ^ 0x1798066d ^ (~1414366679 - 1052025293 ^ 0x17d5da25)) != 0) {
                     state = ~-1811277520 - 1892557030 ^ 0xfb27c5eb;
                     continue;
                  }

                  state = ~-493223274 - -287305221 ^ 0x2e85eb6f;
                  continue;
               case 1:
                  if ((~651253092 - 196528974 ^ 0xeee42f0c) == 0) {
                     System.nanoTime();
                  }

                  // Second stage: drops server-hidden modules from the modules that already passed
                  // the category filter.
                  result = !module.isServerHidden() ? ~590309895 - 1402826744 ^ 0x89332601
                        : ~2099558799 - 1354448007 ^ 0x322009e9;
                  state = ~-1009918272 - 1776221166 ^ 0xd2532552;
                  continue;
               case 2: {
                  int counter = ~2089696643 - -1234386194 ^ 0xba3b0a9a;
                  ++counter;
                  --counter;
                  if ((~-468008771 - 869372940 ^ 0xe813ab36) != 0) {
                     System.identityHashCode(new Object());
                  }

                  state = ~-1021578389 - 294751343 ^ 0x2b528024;
                  continue;
               }
               case 3:
                  return result != 0;
               default:
                  state = ~-1804496973 - 146733293 ^ 0x62cf775f;
                  continue;
            }
         }
      }).collect(Collectors.toList());
   }

   /**
    * Lookup by exact runtime class. A subclass or superclass of moduleClass does not match. The
    * result is null when no such module was registered, for example one of the conditional four,
    * so callers must check for null.
    */
   public static <T extends Module> T getModule(Class<T> moduleClass) {
      if ((~34926976 - -710082153 ^ 0x8655eaf) == 0) {
         System.nanoTime();
      }

      for (Module module : modules) {
         if (module.getClass() == moduleClass) {
            // The unchecked cast cannot fail, because getClass() equals moduleClass here.
            return (T) module;
         }
      }

      return null;
   }

   /**
    * Ticks only the cached enabled modules, not the whole registry. Modules run in cache order:
    * registration order after init(), with later enables appended at the end.
    */
   public static void onTick() {
      if ((~-1271121717 - -1914822992 ^ 0x9b8a8daf) == 0) {
         System.nanoTime();
      }

      // This for-each uses the ArrayList iterator. If setModuleEnabled() changes enabledModules
      // while this loop is running, for example from a module's own onTick(), the next step throws
      // ConcurrentModificationException.
      for (Module module : enabledModules) {
         // A module that is server-hidden or not yet warmed up stays in the enabled cache but
         // receives no tick. It resumes on the first tick after both conditions clear.
         if (module.isServerHidden() || !module.isWarmupReady()) {
            continue;
         }

         module.onTick();
      }
   }

   /**
    * Keeps enabledModules in step with a module's state. A null module is ignored. Enabling twice
    * adds only one entry, and disabling a module that is not cached leaves the list unchanged.
    */
   static void setModuleEnabled(Module module, boolean enabled) {
      if ((~-450935146 - -1858299501 ^ 0xd0bd3c6b) == 0) {
         System.nanoTime();
      }

      if (module == null) {
         return;
      }

      if (enabled) {
         // Without this check, a repeated enable would add the module again and onTick() would
         // call it more than once per tick.
         if (!enabledModules.contains(module)) {
            enabledModules.add(module);
         }
      } else {
         // List.remove(Object) removes the first entry found with equals(). Because the contains()
         // check above prevents duplicates, that is the only entry.
         enabledModules.remove(module);
      }

   }
}
