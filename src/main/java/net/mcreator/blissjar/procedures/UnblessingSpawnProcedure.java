/*
 * Declares a spawn procedure whose execute method takes nothing and has no effect.
 */
package net.mcreator.blissjar.procedures;

public class UnblessingSpawnProcedure {
	public static void execute() {
	}
}
