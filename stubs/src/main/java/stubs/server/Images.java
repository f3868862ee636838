package stubs.server;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Placeholder PNGs made from their name, tokens joined by "_":
 * <ul>
 *   <li>{@code frame_<colour>_<W>x<H>[_<l>-<t>-<r>-<b>...]}: an opaque frame with transparent
 *       holes at the given rectangles (the frame's "left:top:right:bottom" coordinates), one
 *       centred hole when none is given, so the user's photo shows through;</li>
 *   <li>{@code mask_<shape>_<W>x<H>}: an opaque black circle, heart, star or rect on transparent;</li>
 *   <li>{@code sticker_<colour>_<W>x<H>}: a coloured star on transparent;</li>
 *   <li>anything else, e.g. {@code thumb_<colour>_<W>x<H>}: a solid colour with a darker rim.</li>
 * </ul>
 * A colour is a name of {@link #PALETTE} or six hex digits; missing size is 512x512.
 */
final class Images {

    static final Map<String, Color> PALETTE = new LinkedHashMap<>();

    static {
        PALETTE.put("red", new Color(0xE5, 0x39, 0x35));
        PALETTE.put("orange", new Color(0xFB, 0x8C, 0x00));
        PALETTE.put("yellow", new Color(0xFD, 0xD8, 0x35));
        PALETTE.put("green", new Color(0x43, 0xA0, 0x47));
        PALETTE.put("teal", new Color(0x00, 0x89, 0x7B));
        PALETTE.put("blue", new Color(0x1E, 0x88, 0xE5));
        PALETTE.put("navy", new Color(0x1A, 0x23, 0x7E));
        PALETTE.put("purple", new Color(0x8E, 0x24, 0xAA));
        PALETTE.put("pink", new Color(0xEC, 0x40, 0x7A));
        PALETTE.put("brown", new Color(0x6D, 0x4C, 0x41));
        PALETTE.put("grey", new Color(0x75, 0x75, 0x75));
        PALETTE.put("gold", new Color(0xC8, 0xA2, 0x2C));
        PALETTE.put("white", Color.WHITE);
        PALETTE.put("black", Color.BLACK);
    }

    private static final Pattern SIZE = Pattern.compile("(\\d{1,4})x(\\d{1,4})");
    private static final Pattern RECT = Pattern.compile("(\\d+)-(\\d+)-(\\d+)-(\\d+)");
    private static final Pattern HEX = Pattern.compile("[0-9a-fA-F]{6}");
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    private Images() {
    }

    static byte[] png(String name) throws IOException {
        byte[] cached = CACHE.get(name);
        if (cached != null) return cached;
        byte[] png = encode(draw(name));
        CACHE.put(name, png);
        return png;
    }

    static byte[] encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static BufferedImage draw(String name) {
        String[] tokens = name.split("_");
        int w = 512, h = 512;
        Color colour = null;
        String shape = "circle";
        List<int[]> holes = new ArrayList<>();
        for (String t : tokens) {
            Matcher s = SIZE.matcher(t);
            Matcher r = RECT.matcher(t);
            if (s.matches()) {
                w = clamp(Integer.parseInt(s.group(1)));
                h = clamp(Integer.parseInt(s.group(2)));
            } else if (r.matches()) {
                holes.add(new int[]{Integer.parseInt(r.group(1)), Integer.parseInt(r.group(2)),
                        Integer.parseInt(r.group(3)), Integer.parseInt(r.group(4))});
            } else if (PALETTE.containsKey(t)) {
                colour = PALETTE.get(t);
            } else if (HEX.matcher(t).matches()) {
                colour = new Color(Integer.parseInt(t, 16));
            } else if (t.equals("heart") || t.equals("star") || t.equals("rect") || t.equals("circle")) {
                shape = t;
            }
        }
        if (colour == null) {
            Color[] all = PALETTE.values().toArray(new Color[0]);
            colour = all[Math.floorMod(name.hashCode(), all.length - 2)];
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        String kind = tokens[0];
        if (kind.equals("frame")) {
            drawFrame(g, w, h, colour, holes);
        } else if (kind.equals("mask")) {
            g.setColor(Color.BLACK);
            g.fill(shape(shape, w * 0.05, h * 0.05, w * 0.9, h * 0.9));
        } else if (kind.equals("sticker")) {
            g.setColor(colour);
            g.fill(shape("star", w * 0.05, h * 0.05, w * 0.9, h * 0.9));
            g.setColor(colour.darker());
            g.setStroke(new BasicStroke(Math.max(2, w / 40f)));
            g.draw(shape("star", w * 0.05, h * 0.05, w * 0.9, h * 0.9));
        } else {
            g.setColor(colour);
            g.fillRect(0, 0, w, h);
            g.setColor(colour.darker());
            int rim = Math.max(2, Math.min(w, h) / 32);
            g.setStroke(new BasicStroke(rim));
            g.drawRect(rim / 2, rim / 2, w - rim, h - rim);
        }
        g.dispose();
        return image;
    }

    private static void drawFrame(Graphics2D g, int w, int h, Color colour, List<int[]> holes) {
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        // light diagonal stripes so the frame reads as a frame, not a flat fill
        g.setColor(colour.brighter());
        g.setStroke(new BasicStroke(Math.max(2, Math.min(w, h) / 60f)));
        int step = Math.max(12, Math.min(w, h) / 12);
        for (int x = -h; x < w; x += step) g.drawLine(x, 0, x + h, h);
        if (holes.isEmpty()) {
            holes.add(new int[]{w / 8, h / 8, w - w / 8, h - h / 8});
        }
        int rim = Math.max(3, Math.min(w, h) / 50);
        for (int[] r : holes) {
            g.setColor(colour.darker());
            g.setStroke(new BasicStroke(rim));
            g.drawRect(r[0] - rim, r[1] - rim, r[2] - r[0] + 2 * rim, r[3] - r[1] + 2 * rim);
        }
        g.setComposite(AlphaComposite.Clear);
        for (int[] r : holes) {
            g.fillRect(r[0], r[1], r[2] - r[0], r[3] - r[1]);
        }
    }

    static Shape shape(String shape, double x, double y, double w, double h) {
        switch (shape) {
            case "rect":
                return new RoundRectangle2D.Double(x, y, w, h, w / 8, h / 8);
            case "star": {
                Polygon p = new Polygon();
                for (int i = 0; i < 10; i++) {
                    double radius = i % 2 == 0 ? 0.5 : 0.2;
                    double a = Math.PI / 5 * i - Math.PI / 2;
                    p.addPoint((int) (x + w / 2 + Math.cos(a) * w * radius), (int) (y + h / 2 + Math.sin(a) * h * radius * 1.05));
                }
                return p;
            }
            case "heart": {
                Path2D.Double p = new Path2D.Double();
                p.moveTo(x + w / 2, y + h);
                p.curveTo(x - w * 0.1, y + h * 0.55, x + w * 0.05, y - h * 0.05, x + w / 2, y + h * 0.25);
                p.curveTo(x + w * 0.95, y - h * 0.05, x + w * 1.1, y + h * 0.55, x + w / 2, y + h);
                p.closePath();
                return p;
            }
            default:
                return new Ellipse2D.Double(x, y, w, h);
        }
    }

    private static int clamp(int v) {
        return Math.max(1, Math.min(4096, v));
    }
}
