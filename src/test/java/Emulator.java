import java.util.Enumeration;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: starts Dict in MicroEmulator's headless mode and
 * presses the soft keys of the current screen.
 */
public class Emulator
{
    /**
     * Milliseconds each wait may take before it gives up.
     */
    static final long DEADLINE = 10000;

    public static Dict start() throws InterruptedException
    {
        // The MIDlet starts on another thread, so poll until it is current.
        Headless.main(new String[] { "--usesystemclassloader", "Dict" });
        long end = System.currentTimeMillis() + DEADLINE;
        while (!(MIDletBridge.getCurrentMIDlet() instanceof Dict) && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
        }
        // If no Dict appears before the deadline, this returns null or throws ClassCastException.
        return (Dict) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Waits until the current screen is an instance of the given class.
     */
    public static Displayable waitFor(Dict dict, Class screen) throws InterruptedException
    {
        long end = System.currentTimeMillis() + DEADLINE;
        Displayable current = Display.getDisplay(dict).getCurrent();
        while (!screen.isInstance(current) && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
            current = Display.getDisplay(dict).getCurrent();
        }
        // A timeout fails with the screen actually shown, so a wrong navigation is visible.
        if (!screen.isInstance(current))
        {
            throw new AssertionError("expected " + screen.getName() + ", shown: " + current);
        }
        return current;
    }

    /**
     * Presses the command with the given label on the current screen, as the emulator's soft key does.
     */
    public static void press(Dict dict, String label)
    {
        DisplayAccess access = MIDletBridge.getMIDletAccess(dict).getDisplayAccess();
        Enumeration commands = access.getCurrentUI().getCommandsUI().elements();
        while (commands.hasMoreElements())
        {
            Command command = ((CommandUI) commands.nextElement()).getCommand();
            // Labels are compared exactly, and the first matching command wins.
            if (command.getLabel().equals(label))
            {
                // The current displayable is passed as the source, as a soft key press would.
                access.commandAction(command, access.getCurrent());
                return;
            }
        }
        // A missing label fails at once rather than waiting.
        throw new AssertionError("no command " + label + " on " + access.getCurrent());
    }
}
