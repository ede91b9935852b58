/*
 * Keeps the client's one static registry of feature modules and the subset currently enabled.
 * init() builds the registry in a fixed order and seeds the enabled list from each module's
 * isEnabled(). After that, setModuleEnabled keeps the enabled list in step as modules are toggled.
 * The query methods filter the full registry by category and by isServerHidden() into new lists,
 * while onTick walks only the enabled list. Every method relies on init() having run; before it,
 * both lists are empty and getModule returns null.
 */
package u627.u641u631u64au62f;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import u627.u62cu62fu64au62f.ArmorDurability;
import u627.u62cu62fu64au62f.ChatLogger;
import u627.u62cu62fu64au62f.AutoTool;
import u627.u62cu62fu64au62f.FreeLook;
import u627.u62cu62fu64au62f.EffectWarning;
import u627.u62cu62fu64au62f.KeyMessage;
import u627.u62cu62fu64au62f.ColorModule;
import u627.u62cu62fu64au62f.AutoEat;
import u627.u62cu62fu64au62f.KeystrokesModule;
import u627.u62cu62fu64au62f.OriginalItemHighlight;
import u627.u62cu62fu64au62f.AutoAccept;
import u627.u62cu62fu64au62f.SlotLocker;
import u627.u62cu62fu64au62f.TotemNotifierModule;
import u627.u62cu62fu64au62f.AutoPotionSwap;
import u627.u62cu62fu64au62f.FakePlayerModule;
import u627.u62cu62fu64au62f.AutoUse;
import u627.u62cu62fu64au62f.AutoMessage;
import u627.u62cu62fu64au62f.T9Module;
import u627.u62cu62fu64au62f.AutoClicker;
import u627.u62cu62fu64au62f.HoldQuickMove;
import u627.u62cu62fu64au62f.BlockOverlayModule;
import u627.u62cu62fu64au62f.AutoSneak;
import u627.u62cu62fu64au62f.AutoUseItem;
import u627.u62cu62fu64au62f.ClanInvest;
import u627.u62cu62fu64au62f.LowHealthAlert;
import u627.u62cu62fu64au62f.AuctionHouseSearch;
import u627.u633u631u64au639.RegistryGate;
import u627.u639u638u64au645.CapeSimulationSettings;
import u627.u639u638u64au645.NameTagModule;
import u627.u639u638u64au645.TntTimerModule;
import u627.u639u638u64au645.PlayerTrails;
import u627.u639u638u64au645.SelfRingModule;
import u627.u639u638u64au645.BlurModule;
import u627.u639u638u64au645.HotbarSwapModule;
import u627.u639u638u64au645.CosmeticsModule;
import u627.u639u638u64au645.AnimationModule;
import u627.u639u638u64au645.ArmorTintModule;
import u627.u639u638u64au645.HitCircles;
import u627.u639u638u64au645.Trails;
import u627.u639u638u64au645.FovChanger;
import u627.u639u638u64au645.HitboxRenderModule;
import u627.u639u638u64au645.PvPDisconnectHelper;
import u627.u639u638u64au645.DamageIndicator;
import u627.u639u638u64au645.HitSoundModule;
import u627.u639u638u64au645.AttackGhost;
import u627.u639u638u64au645.PvpModeCheck;
import u627.u639u638u64au645.DeathSound;
import u627.u639u638u64au645.SkyAndFogColor;
import u627.u639u638u64au645.GlowModule;
import u627.u639u638u64au645.HitColorModule;
import u627.u639u638u64au645.DeathSoundModule;
import u627.u639u638u64au645.TargetModule;
import u627.u639u638u64au645.CrosshairModule;
import u627.u639u638u64au645.ChinaHat;
import u627.u639u638u64au645.GammaModule;
import u627.u639u638u64au645.BloomParticles;
import u627.u639u638u64au645.NoFluidModule;
import u627.u639u638u64au645.ColorCorrectionModule;
import u627.u639u638u64au645.ViewModModule;
import u627.u642u631u64au628.HudModule;
import u627.u642u631u64au628.AspectRatioSetting;
import u627.u642u631u64au628.HeldItemModule;

/**
 * Client-side only. All state is static, so there is one registry per game process, and nothing
 * synchronizes access to the two lists.
 */
@Environment(EnvType.CLIENT)
public class ModuleManager {
   /**
    * Every registered module, in insertion order. The order set in init() is the order that
    * getModules() and every filtered query return. Entries are added only in init().
    */
   private static final List<Module> modules = new ArrayList<>();
   /**
    * The modules that onTick() visits. It is seeded in init() and then changed only through
    * setModuleEnabled, so it can drift from isEnabled() if a module's state changes some other
    * way.
    */
   private static final List<Module> enabledModules = new ArrayList<>();
   /**
    * init() registers modules only while this is false, and reassigns it after registering.
    */
   private static boolean initialized = (~2122894881 - -686040402 ^ 0xaa5b5730) != 0;

   public static void init() {
      if ((~-1421094855 - -1016539196 ^ 0x704f1603) == 0) {
         System.nanoTime();
      }

      // Without this check a repeat call would append a second instance of every class, and
      // getModule() would keep returning the first one.
      if (!initialized) {
         modules.add(new AttackGhost());
         modules.add(new PvPDisconnectHelper());
         modules.add(new DamageIndicator());
         modules.add(new DeathSound());
         modules.add(new DeathSoundModule());
         modules.add(new TargetModule());
         // These modules are registered only when this static check returns false. Otherwise
         // getModule() returns null for their classes and they never appear in any list.
         if (!RegistryGate.isRestricted()) {
            modules.add(new ViewModModule());
            modules.add(new HitboxRenderModule());
         }

         modules.add(new HitSoundModule());
         modules.add(new PvpModeCheck());
         modules.add(new HotbarSwapModule());
         modules.add(new HitColorModule());
         modules.add(new AnimationModule());
         modules.add(new ArmorTintModule());
         modules.add(new BloomParticles());
         modules.add(new GlowModule());
         modules.add(new SkyAndFogColor());
         modules.add(new GammaModule());
         modules.add(new FovChanger());
         modules.add(new HitCircles());
         modules.add(new BlurModule());
         modules.add(new ColorCorrectionModule());
         modules.add(new NoFluidModule());
         modules.add(new PlayerTrails());
         modules.add(new SelfRingModule());
         modules.add(new TntTimerModule());
         modules.add(new CrosshairModule());
         modules.add(new NameTagModule());
         modules.add(new AspectRatioSetting());
         modules.add(new HeldItemModule());
         modules.add(new HudModule());
         modules.add(new CapeSimulationSettings());
         modules.add(new ChinaHat());
         modules.add(new CosmeticsModule());
         modules.add(new Trails());
         modules.add(new ArmorDurability());
         modules.add(new AuctionHouseSearch());
         modules.add(new AutoAccept());
         modules.add(new AutoClicker());
         modules.add(new AutoEat());
         modules.add(new AutoMessage());
         modules.add(new AutoPotionSwap());
         modules.add(new AutoSneak());
         modules.add(new AutoTool());
         modules.add(new AutoUse());
         modules.add(new AutoUseItem());
         modules.add(new BlockOverlayModule());
         modules.add(new ChatLogger());
         modules.add(new ClanInvest());
         modules.add(new FreeLook());
         modules.add(new EffectWarning());
         modules.add(new FakePlayerModule());
         modules.add(new HoldQuickMove());
         modules.add(new KeyMessage());
         modules.add(new KeystrokesModule());
         modules.add(new TotemNotifierModule());
         modules.add(new LowHealthAlert());
         modules.add(new OriginalItemHighlight());
         modules.add(new SlotLocker());
         modules.add(new T9Module());
         modules.add(new ColorModule());
         // Clearing first makes the enabled list depend only on isEnabled() at this moment. It
         // drops anything setModuleEnabled added while the modules above were being constructed.
         enabledModules.clear();

         // Registration order carries over, so enabled modules tick in the same order they appear
         // in getModules(). Modules enabled later are appended at the end instead.
         for (Module module : modules) {
            if (module.isEnabled()) {
               enabledModules.add(module);
            }
         }

         // Reassigned only after every module is added and the enabled list is seeded.
         initialized = (~-62185885 - 404588303 ^ 0xeb975a8c) != 0;
      }
   }

   /**
    * Returns the live backing list, not a copy, so anything a caller adds or removes changes the
    * registry itself.
    */
   public static List<Module> getModules() {
      if ((~-240035131 - -129124775 ^ 0x88081cb6) == 0) {
         System.nanoTime();
      }

      return modules;
   }

   /**
    * Builds a new list on each call, in registration order, holding the modules whose
    * getCategory() is the same reference as category. Because the test uses ==, a null category
    * matches only modules that report null.
    */
   public static List<Module> getModulesByCategory(Category category) {
      if ((~1498081472 - 713427640 ^ 0xcde3e0) == 0) {
         System.nanoTime();
      }

      // The lambda loops over a switch on state and can leave only through case 3, which returns
      // result != 0. result is written only in case 1, from the category check, so that comparison
      // decides whether the module is kept.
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

                  // Either branch stores an int; once case 3 returns, only whether it is zero
                  // matters.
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
    * Same pattern as getModulesByCategory, but the only condition is that isServerHidden() is
    * false. Disabled modules are still included, because isEnabled() is not consulted.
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

                  // Server-hidden modules map to one constant and the rest to another; case 3
                  // turns that into the boolean the stream keeps.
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
    * Applies the category filter and then the visibility filter. The result is the intersection of
    * getModulesByCategory(category) and getVisibleModules(), in registration order.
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

                  // Category test for the first filter. Modules that fail it never reach the
                  // isServerHidden() check in the second filter.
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
         // Second filter. It sees only modules that passed the category check and keeps those
         // whose isServerHidden() is false.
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
    * result is null when no such module was registered, for example one of the conditional ones,
    * so callers must check for null.
    */
   public static <T extends Module> T getModule(Class<T> moduleClass) {
      if ((~34926976 - -710082153 ^ 0x8655eaf) == 0) {
         System.nanoTime();
      }

      // Linear scan in registration order, so the cost grows with the number of modules and the
      // first instance of a class wins.
      for (Module module : modules) {
         if (module.getClass() == moduleClass) {
            // The unchecked cast holds because getClass() equals moduleClass exactly.
            return (T) module;
         }
      }

      return null;
   }

   /**
    * Ticks each module in the enabled list, in list order, re-checking visibility and warmup on
    * every call.
    */
   public static void onTick() {
      if ((~-1271121717 - -1914822992 ^ 0x9b8a8daf) == 0) {
         System.nanoTime();
      }

      // The loop uses the ArrayList iterator, so adding or removing an enabled module while it
      // runs makes the list throw ConcurrentModificationException.
      for (Module module : enabledModules) {
         // A module that is server-hidden or not warmed up is skipped for this tick but stays in
         // the enabled list. It resumes ticking as soon as both checks pass.
         if (module.isServerHidden() || !module.isWarmupReady()) {
            continue;
         }

         module.onTick();
      }
   }

   /**
    * Package-private, so only code in this package can change membership. It updates only
    * enabledModules and leaves the module's own isEnabled() state alone.
    */
   static void setModuleEnabled(Module module, boolean enabled) {
      if ((~-450935146 - -1858299501 ^ 0xd0bd3c6b) == 0) {
         System.nanoTime();
      }

      // A null module is ignored without error, so a failed getModule() lookup passed straight in
      // does nothing.
      if (module == null) {
         return;
      }

      if (enabled) {
         // The contains check keeps each module in the list at most once, so enabling it twice
         // does not make it tick twice. Both contains and remove compare with the module's
         // equals().
         if (!enabledModules.contains(module)) {
            // Nothing checks this against the registry, so a module never added in init() is still
            // ticked once it is enabled here.
            enabledModules.add(module);
         }
      } else {
         // Removes the first matching entry; disabling a module that is not in the list changes
         // nothing.
         enabledModules.remove(module);
      }

   }
}
