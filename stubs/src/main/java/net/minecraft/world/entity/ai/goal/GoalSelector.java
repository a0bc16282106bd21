// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	/**
	 * Priority is ignored, so goals run in insertion order and never block each other, unlike
	 * Minecraft.
	 */
	public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(goal)); }

	public void tick() {
		for (WrappedGoal g : goals) {
			if (!g.running) {
				if (g.goal.canUse()) {
					g.goal.start();
					g.running = true;
				}
			} else if (g.goal.canContinueToUse()) {
				g.goal.tick();
			} else {
				g.goal.stop();
				g.running = false;
			}
		}
	}

	public static class WrappedGoal {
		public final Goal goal;
		boolean running;
		WrappedGoal(Goal goal) { this.goal = goal; }
	}
}
