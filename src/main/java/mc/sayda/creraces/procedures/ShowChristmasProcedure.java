package mc.sayda.creraces.procedures;

import java.util.Calendar;

/** True through December, when the screens hang their Christmas decoration. */
public class ShowChristmasProcedure {
	public static boolean execute() {
		return Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
	}
}
