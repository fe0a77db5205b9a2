/*
 * Pictures of the backend stand-in (see BackendServer): a plain solid square per name, in a colour
 * taken from the name, standing in for the product and banner photos of the real image host; and
 * the picture code's picture, its digits drawn in seven bars each (no font needed).
 */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class Pictures {

    private Pictures() {
    }

    static byte[] png(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return png(image);
    }

    /** Bars a to g of each digit 0-9: top, upper right, lower right, bottom, lower left, upper left, middle. */
    private static final String[] BARS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /**
     * The digits dark on light, each in its own 24 x 40 cell: a 16 x 28 figure at (4, 6), bars 4 thick.
     */
    static byte[] code(String digits) {
        BufferedImage image = new BufferedImage(24 * digits.length(), 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x202060));
        for (int i = 0; i < digits.length(); i++) {
            int x = 24 * i + 4;
            for (char bar : BARS[digits.charAt(i) - '0'].toCharArray()) {
                switch (bar) {
                    case 'a': g.fillRect(x, 6, 16, 4); break;
                    case 'b': g.fillRect(x + 12, 6, 4, 16); break;
                    case 'c': g.fillRect(x + 12, 18, 4, 16); break;
                    case 'd': g.fillRect(x, 30, 16, 4); break;
                    case 'e': g.fillRect(x, 18, 4, 16); break;
                    case 'f': g.fillRect(x, 6, 4, 16); break;
                    default: g.fillRect(x, 18, 16, 4); break;
                }
            }
        }
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
