// Stand-in for Pehkui's ScaleType.
package virtuoel.pehkui.api;

import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;

public class ScaleType extends WeakHashMap<Entity, ScaleType.ScaleData> {
	public ScaleData getScaleData(Entity entity) {
		return computeIfAbsent(entity, e -> new ScaleData());
	}

	public static class ScaleData {
		/**
		 * Target only; Pehkui also eases a current scale toward it.
		 */
		private float targetScale = 1.0F;

		public float getTargetScale() {
			return targetScale;
		}

		public void setTargetScale(float targetScale) {
			this.targetScale = targetScale;
		}
	}
}
