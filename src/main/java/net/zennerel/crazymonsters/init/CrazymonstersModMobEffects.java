/*
 * Holds a deferred registry for mob effects in the crazymonsters namespace with one entry, HEALTH,
 * created by HealthMobEffect's constructor. MonsterAttributeProcedure calls HEALTH.get() to apply
 * the effect to boosted monsters.
 */
package net.zennerel.crazymonsters.init;

import net.zennerel.crazymonsters.potion.HealthMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrazymonstersModMobEffects {
	
	
	  // 创建一个专门用于注册药水的 DeferredRegister，类型是 MobEffect
    public static final DeferredRegister<MobEffect> REGISTRY = 
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "crazymonsters");

    // 使用 RegistryObject 注册你的药水实例
    //    泛型类型同样是 MobEffect
    public static final RegistryObject<MobEffect> HEALTH = 
            REGISTRY.register("health", HealthMobEffect::new);

}
