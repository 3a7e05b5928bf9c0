// Stand-in for the cursedfate mod's ability description.
package cursedfate.procedures;

import net.minecraft.world.entity.Entity;

public class AbilityReturnDescrisionProcedure {
	public static String execute(Entity entity, double line) { return "cursedfate description, line " + (int) line; }
}
