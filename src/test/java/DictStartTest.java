/*
 * Starts Dict once for the class and checks its start screen: the soft-key commands, read back
 * from the emulator's UI in their order, and that the screen paints. Each test reopens the start
 * screen first, so the tests do not depend on their order. Info and Notice must each return to the
 * start screen on OK.
 */
import static org.junit.Assert.assertEquals;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

public class DictStartTest
{
    static Dict dict;

    @BeforeClass
    public static void start() throws InterruptedException
    {
        dict = Emulator.start();
    }

    @Test
    public void startScreenOffersItsCommandsAndPaints() throws InterruptedException
    {
        dict.viewDictStartForm();
        DictStartForm startForm = (DictStartForm) Emulator.waitFor(dict, DictStartForm.class);
        Vector labels = new Vector();
        // Labels come from the emulator's command UI for the shown screen, which is what the soft
        // keys offer.
        Enumeration commands = MIDletBridge.getMIDletAccess(dict).getDisplayAccess().getCurrentUI().getCommandsUI().elements();
        while (commands.hasMoreElements())
        {
            labels.addElement(((CommandUI) commands.nextElement()).getCommand().getLabel());
        }
        // Vector.toString gives the bracketed, comma-separated form, so this checks the order as
        // well as the set.
        assertEquals("[Start, Info, Notice, Exit]", labels.toString());

        // the logo must load, or drawImage(null, ...) throws
        startForm.paint(Image.createImage(startForm.getWidth(), startForm.getHeight()).getGraphics());
    }

    @Test
    public void infoAndNoticeReturnToStart() throws InterruptedException
    {
        // Reopening the start screen makes this test independent of where the other one left off.
        dict.viewDictStartForm();
        Emulator.waitFor(dict, DictStartForm.class);
        Emulator.press(dict, "Info");
        Emulator.waitFor(dict, DictInfoForm.class);
        // OK on the info screen must lead back to start so Notice can be pressed next.
        Emulator.press(dict, "OK");
        Emulator.waitFor(dict, DictStartForm.class);
        Emulator.press(dict, "Notice");
        Emulator.waitFor(dict, DictHintForm.class);
        Emulator.press(dict, "OK");
        Emulator.waitFor(dict, DictStartForm.class);
    }
}
