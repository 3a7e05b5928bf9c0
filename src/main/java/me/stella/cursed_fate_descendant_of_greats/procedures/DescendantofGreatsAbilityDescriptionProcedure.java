/*
 * Returns one line of description text for this addon's abilities, chosen from the entity's
 * cursedfate PlayerVariables and the requested line number. Only a Technique of exactly
 * DescendantofGreats gets text. AbilityToBind picks one of six blocks, codes 113 to 118, and line
 * picks a string within that block. Anything else yields an empty string.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import cursedfate.network.CursedfateModVariables;

import net.minecraft.world.entity.Entity;

public class DescendantofGreatsAbilityDescriptionProcedure {

    public static String execute(Entity entity, double line) {
        if (entity == null) return "";

        // With no capability present, a new default PlayerVariables stands in, so the Technique
        // check below decides using that object's values.
        CursedfateModVariables.PlayerVariables vars = entity.getCapability(CursedfateModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new CursedfateModVariables.PlayerVariables());

        if (!"DescendantofGreats".equals(vars.Technique)) return "";

        // The cast drops any fraction, so 114.0 and 114.7 both select the Winged Assassin block.
        int ability = (int) vars.AbilityToBind;

        // line is compared as a double, so only whole values can match. For ability 114, a line of
        // 3 gives the Flow text, while a line of 8 or 2.5 falls through every test to the empty
        // string.
        if (ability == 113) {
            if (line == 1) return "§8Savage Jaw Strike§r: Using Diving Dogs in";
            if (line == 2) return "your hands, and slash forward three times..";
            if (line == 3) return "§7In Air§r: Using Tiger Funeral in your hands";
            if (line == 4) return "create a spiral attack.";
            if (line == 5) return "§bFlow§r: Using Rabbit Escape, create a barrage";
            if (line == 6) return "of punches that will deal tick damage.";
        }
        if (ability == 114) {
            if (line == 1) return "§d§kX §6Winged Assassin §d§kX§r: Using Nue";
            if (line == 2) return "shoot a ball of electric Cursed Energy.";
            if (line == 3) return "§bFlow§r: Shoot out three instead.";
            if (line == 4) return "§5Chant§r: Use Nue to dash at high speeds.";
            if (line == 5) return "§5Chant§r + §bFlow§r: Removes the cooldown.";
            if (line == 6) return "on the dash, and giving a chant point back";
            if (line == 7) return "sometimes.";
        }
        if (ability == 115) {
            if (line == 1) return "§2Ribbit §dRibbit§r: Shoot toads tongue out";
            if (line == 2) return "of your hand, and pull your target toward you.";
            if (line == 3) return "§5Chant§r: Use great serpent to move at";
            if (line == 4) return "incredible speeds.";
        }
        if (ability == 116) {
            if (line == 1) return "§8§lStriking Stampede§r: Using Piercing Ox";
            if (line == 2) return "in your feet, run at high speeds charging up";
            if (line == 3) return "a deadly attack. The longer you run the more";
            if (line == 4) return "damage you will deal.";
            if (line == 5) return "§bFlow§r: You will run faster.";
        }
        if (ability == 117) {
            if (line == 1) return "§e§l§kXX §e§lCaught in the Headlights §e§l§kXX§r: Use";
            if (line == 2) return "Round Deer with super powered RCT to heal";
            if (line == 3) return "yourself at insane speeds.";
            if (line == 4) return "§bFlow§r: Use Max Elephant to shoot out high";
            if (line == 5) return "powered water.";
        }
        if (ability == 118) {
            if (line == 1) return "§7§l§kXXX §f§lDivine General Mahoraga §7§l§kXXX§r:";
            if (line == 2) return "Using the power of Mahoraga, start a counter";
            if (line == 3) return "where if you take damage you attack right back.";
            if (line == 4) return "§bFlow§r: Jump up and slam them down.";
            if (line == 5) return "§5Chant§r: Increases damage.";
            if (line == 6) return "§5Chant§r + §bFlow§r: Slam them up twice and then";
            if (line == 7) return "slam them straight down into the ground.";
        }
        // An empty string tells AbilityDescriptionMixin to let the original procedure answer
        // instead.
        return "";
    }
}
