/*
 * Sets up the addon once, when the server enables it. It first stores the plugin instance and the
 * server version in static fields that other classes read: ReflectionUtil builds packet class
 * names from version, and the skin code schedules its delayed task with plugin. It then registers
 * the addon, the npc type and each effect with its Skript pattern.
 */
package fr.peldavex.skdisplay;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.registrations.Classes;

import fr.peldavex.skdisplay.effects.EffAddHoverCooldown;
import fr.peldavex.skdisplay.effects.EffEffectNpc;
import fr.peldavex.skdisplay.effects.EffSendActionBar;
import fr.peldavex.skdisplay.effects.scoreboard.EffAddLineScoreboard;
import fr.peldavex.skdisplay.effects.scoreboard.EffCreateScoreboard;
import fr.peldavex.skdisplay.effects.scoreboard.EffDestroyScoreboad;
import fr.peldavex.skdisplay.effects.scoreboard.EffRemoveLineScoreboard;
import fr.peldavex.skdisplay.effects.scoreboard.EffSetTitleScoreboard;
import fr.peldavex.skdisplay.effects.skin.EffResetPlayerSkin;
import fr.peldavex.skdisplay.effects.skin.EffSetPlayerSkin;
import fr.peldavex.skdisplay.types.Npc;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: registers the addon, the npc type and the effects with Skript.
 */
public class SkDisplay extends JavaPlugin {

	public static SkDisplay plugin;

	/**
	 * The running server's CraftBukkit package name, such as "v1_12_R1".
	 */
	public static String version;

	@Override
	public void onEnable() {
		plugin = this;
		// The package of the server class names its version. For org.bukkit.craftbukkit.v1_12_R1,
		// splitting on dots gives four parts, and index 3 is v1_12_R1.
		version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

		Skript.registerAddon(this);
		// The npc type is registered before the effect whose pattern uses %npc%, so that pattern
		// can resolve it.
		Classes.registerClass(new ClassInfo<>(Npc.class, "npc"));
		Skript.registerEffect(EffSendActionBar.class, "send action-bar named %string% to %player%");
		Skript.registerEffect(EffCreateScoreboard.class, "create scoreboard named %string% for %player%");
		Skript.registerEffect(EffAddLineScoreboard.class, "set scoreboard line %integer% to %string% for %player%");
		Skript.registerEffect(EffRemoveLineScoreboard.class, "delete scoreboard line %integer% for %player%");
		Skript.registerEffect(EffSetTitleScoreboard.class, "edit scoreboard title to %string% for %player%");
		Skript.registerEffect(EffDestroyScoreboad.class, "destroy scoreboard of %player%");
		Skript.registerEffect(EffSetPlayerSkin.class, "set %player%'s skin texture to %offlineplayer%");
		Skript.registerEffect(EffResetPlayerSkin.class, "reset %player%'s skin texture");
		Skript.registerEffect(EffAddHoverCooldown.class, "add hover cooldown to %itemstack% for %timespan% for %player%");
		Skript.registerEffect(EffEffectNpc.class, "add effect to %npc% for %player%");
	}

}
