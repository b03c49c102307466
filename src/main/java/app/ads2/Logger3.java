/*
 * Picks a logger by runtime: a TaggedLogger on Dalvik, otherwise a JuliLogSink, either one named
 * with the class's simple name.
 */
package app.ads2;

public abstract class Logger3
{
	/**
	 * log something
	 */
	abstract public void log (String msg);

	/**
	 * returns a logger
	 */
	static public Logger3 forClass (Class c)
	{
		if (System.getProperty ("java.vm.name").equalsIgnoreCase ("Dalvik"))
		{
			return new TaggedLogger (c.getSimpleName());
		}

		return new JuliLogSink (c.getSimpleName());
	}
}
