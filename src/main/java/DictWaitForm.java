/*
 * Canvas that shows an animated hourglass while a DictThread works. setThread must run before the
 * first paint, because paint starts the thread on its first call. After that it draws the next
 * frame every 250 ms and requests another repaint as long as the thread's appStart flag stays set.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DictWaitForm extends Canvas {
	
	Dict midlet;
	Image[] wait;
	int count;
	int anz=9;
	DictWaitController listener;
	DictThread dictThread;
	
	public DictWaitForm (Dict midlet){
		this.midlet=midlet;
		wait=new Image[anz];
		listener = new DictWaitController(midlet);
		setCommandListener(listener);
		addCommand(new Command ("Exit", Command.SCREEN,0));
		try{
		  // Frames sand1 to sand9 fill indexes 0 to 8; a failed load leaves the remaining entries
		  // null.
		  for (int i=1; i<=anz; i++ )
		    wait[i-1]=Image.createImage("/images/sand" + i + ".png");
		}
		catch(IOException ioex){}
	}
    public void setThread(DictThread dt){
    	this.dictThread=dt;
    	dictThread.appStart=false;
    	dictThread.setPriority(Thread.MAX_PRIORITY);
    }
	
	public void paint(Graphics g)
	{
		// Setting appStart before start() keeps later repaints from starting the thread a second
		// time.
		if (dictThread.appStart == false){
			dictThread.appStart=true;
			dictThread.start();
		}
		if ((isShown()) && (dictThread.appStart!=false)){
		  g.drawImage(wait[count],10,
				      0, 0);
		  g.setFont(Font.getFont(Font.FACE_SYSTEM,
                             Font.STYLE_PLAIN,
                             Font.SIZE_MEDIUM));
		  g.drawString("please wait",5, 65, 0);
          // Wraps the frame index, so frame 8 is followed by frame 0.
          count=(count+1)%anz;
          try{
          	Thread.sleep(250); // 250ms warten
          }catch (Exception e){}
		  repaint();
		}
	}
}
