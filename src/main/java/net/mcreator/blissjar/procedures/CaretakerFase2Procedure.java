/*
 * execute takes no arguments and has an empty body, so calling it has no effect.
 */
package net.mcreator.blissjar.procedures;

public class CaretakerFase2Procedure {
	public static void execute() {
	}
}
