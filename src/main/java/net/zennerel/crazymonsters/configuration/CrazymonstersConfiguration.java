/*
 * Declares the mod's Forge config spec: eight double settings covering the reborn and
 * random-attribute chances in percent, the random size bounds, and the multiplier ceilings for the
 * four boosted attributes. The static block repeats one pattern per setting (push a section,
 * define the value with its default, pop) and only then builds SPEC, so SPEC holds all eight. The
 * procedures call get() on these handles when their events fire.
 */
package net.zennerel.crazymonsters.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CrazymonstersConfiguration {
	/**
	 * BUILDER is declared above the static block, so its initializer runs first and the block can
	 * use it.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERREBORNCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERRANDOMATTRIBUTECHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMAXSIZE;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMINIMUMSIZE;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMAXHEALTH;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMAXARMOR;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMAXARMORTOUGHNESS;
	public static final ForgeConfigSpec.ConfigValue<Double> MONSTERMAXATTACK;
	static {
		// Each value sits in a section that has the same name as its key, giving paths such as
		// monster_reborn_chance.monster_reborn_chance. Values are defined with a default only and
		// no range, so the consumers do their own checks.
		BUILDER.push("monster_reborn_chance");
		MONSTERREBORNCHANCE = BUILDER.comment("Monster reborn chance，default: 5%；怪物重生概率，默认：5%")
				.define("monster_reborn_chance", 5.0);
		BUILDER.pop();
		BUILDER.push("monster_random_attribute_chance");
		// This one chance is read by both MonsterAttributeProcedure and
		// MonsterAttribute2Procedure, and each rolls against it separately.
		MONSTERRANDOMATTRIBUTECHANCE = BUILDER.comment("Monster Random Attribute chance，default: 5%；怪物随机属性概率，默认：5%")
				.define("monster_random_attribute_chance", 5.0);
		BUILDER.pop();
		BUILDER.push("monster_MaxSize");
		MONSTERMAXSIZE = BUILDER.comment("Monster Max Random Size，default: 5；怪物最大随机体型，默认：5")
				.define("monster_MaxSize", 5.0);
		BUILDER.pop();
		BUILDER.push("monster_MinimumSize");
		// MonsterAttribute2Procedure skips scaling when this is not positive or exceeds
		// MONSTERMAXSIZE. With the defaults, scales fall between 0.3 and 5.0.
		MONSTERMINIMUMSIZE = BUILDER.comment("Monster Minimum Random Size，default: 0.3；怪物最小随机体型，默认：0.3")
				.define("monster_MinimumSize", 0.3);
		BUILDER.pop();
		BUILDER.push("monster_MaxHealth");
		// MonsterAttributeProcedure truncates this to int and raises it to at least 1 as the upper
		// bound of a factor that starts at 1. So 50.0 gives 50, 2.9 gives 2, and 0.5 gives 1.
		MONSTERMAXHEALTH = BUILDER
				.comment("Monster Random Max Health，default: Multiply by 50；怪物最大随机血量倍数，默认：50倍")
				.define("monster_MaxHealth", 50.0);
		BUILDER.pop();
		BUILDER.push("monster_MaxArmor");
		MONSTERMAXARMOR = BUILDER
				.comment("Monster Random Max Armor，default: Multiply by 50；怪物最大随机护甲倍数，默认：50倍")
				.define("monster_MaxArmor", 50.0);
		BUILDER.pop();
		BUILDER.push("monster_MaxArmorToughness");
		MONSTERMAXARMORTOUGHNESS = BUILDER.comment(
				"Monster Random Max ArmorToughness，default: Multiply by 50；怪物最大随机护甲韧性倍数，默认：50倍")
				.define("monster_MaxArmorToughness", 50.0);
		BUILDER.pop();
		BUILDER.push("monster_MaxAttack");
		MONSTERMAXATTACK = BUILDER
				.comment("Monster Random Max Attack，default: Multiply by 5；怪物最大随机攻击力倍数，默认：5倍")
				.define("monster_MaxAttack", 5.0);
		BUILDER.pop();
		// Built after every define, so no value is left out of the spec.
		SPEC = BUILDER.build();
	}
}
