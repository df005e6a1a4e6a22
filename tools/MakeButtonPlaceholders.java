// Placeholders for the drawables that are the only face of a button (no real art here): one solid
// shape each, with a word naming the action, set in the machine's DejaVu Sans with the JDK's own
// imaging; a control's states (normal / _sel / _1, on / off) in colours that tell them apart. Also
// noimage, the gallery's locked cell: one grey shape with a white margin, like the image placeholders.
// Run from the project root: java tools/MakeButtonPlaceholders.java
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class MakeButtonPlaceholders {
	static final Color NORMAL = new Color(0x37474F), PRESSED = new Color(0xFF9800), ON = new Color(0x2E7D32),
			OFF = new Color(0x9E9E9E), TAB = new Color(0xCFD8DC), TAB_SELECTED = new Color(0x1565C0);
	static final String DIR = "src/main/res/drawable/";

	public static void main(String[] args) throws Exception {
		button("btn_back", "BACK", NORMAL, 0);
		button("btn_back_sel", "BACK", PRESSED, 0);
		button("more", "MORE", NORMAL, 0);
		button("more_sel", "MORE", PRESSED, 0);
		button("btn_left", "<", NORMAL, 0);
		button("btn_right", ">", NORMAL, 0);
		button("btn_play", "PLAY", NORMAL, 0);
		button("btn_pause", "PAUSE", NORMAL, 0);
		button("btn_save", "SAVE", NORMAL, 0);
		button("on", "ON", ON, 48);
		button("off", "OFF", OFF, 48);
		button("setting_manage_button", "MANAGE", NORMAL, 0);
		String[] tabs = { "ITEMS", "COINS", "TICKETS" };
		for (int i = 0; i < tabs.length; i++) {
			button("switch50" + i, tabs[i], TAB, 96);
			button("switch50" + i + "_1", tabs[i], TAB_SELECTED, 96);
		}
		BufferedImage locked = new BufferedImage(32, 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = locked.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 32, 48);
		g.setColor(new Color(0x808080));
		g.fillRect(8, 12, 16, 24);
		ImageIO.write(locked, "png", new File(DIR + "noimage.png"));
	}

	/** A filled shape 40 high, as wide as the word needs (at least 48, or the given width). */
	static void button(String name, String word, Color fill, int width) throws Exception {
		Font font = new Font("DejaVu Sans", Font.BOLD, 14);
		BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		int textWidth = probe.createGraphics().getFontMetrics(font).stringWidth(word);
		int w = width > 0 ? width : Math.max(48, textWidth + 16), h = 40;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(fill);
		g.fillRect(0, 0, w, h);
		// dark text on light fills, white on dark ones
		boolean light = (fill.getRed() * 299 + fill.getGreen() * 587 + fill.getBlue() * 114) / 1000 > 140;
		g.setColor(light ? Color.BLACK : Color.WHITE);
		g.setFont(font);
		int ascent = g.getFontMetrics().getAscent(), descent = g.getFontMetrics().getDescent();
		g.drawString(word, (w - textWidth) / 2, (h + ascent - descent) / 2);
		ImageIO.write(image, "png", new File(DIR + name + ".png"));
	}
}
