/*
 * Its single execute method has an empty body, so calling it does nothing.
 */
package net.mcreator.blissjar.procedures;

public class IronFountainSpawnProcedure {

	public static void execute() {
	}
}
