/*
 * Defines an execute entry point whose body is empty.
 */
package net.mcreator.blissjar.procedures;

public class TreeHouseDespawnProcedure {
	public static void execute() {
	}
}
