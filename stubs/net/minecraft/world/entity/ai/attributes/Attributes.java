// Stand-in for Minecraft's Attributes: an attribute is its id.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final String f_22276_ = "generic.max_health";
	public static final String f_22284_ = "generic.armor";
	public static final String f_22285_ = "generic.armor_toughness";
	public static final String f_22281_ = "generic.attack_damage";
}
