/*
 * Declares a collision procedure whose execute method takes nothing and does nothing.
 */
package net.mcreator.blissjar.procedures;

public class UnblissPlayerCollidesWithThisEntityProcedure {
	public static void execute() {
	}
}
