package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The AI endpoints. Each answer is computed from the uploaded image (multipart field "image0",
 * or the first file part) with java.awt:
 * <ul>
 *   <li>background removal: a mask as the app reads it (white, opaque = keep; black, transparent
 *       = drop) whose alpha grows with each pixel's colour distance from the picture's own border
 *       colour;</li>
 *   <li>polaroid: JSON {cool, warm, purple, neutral, instax}, each a tinted copy in a white
 *       polaroid border as a "data:image/png;base64," string;</li>
 *   <li>enhance: the picture scaled up twice (long side at most 2048) and sharpened;</li>
 *   <li>report / feedback: 201 / 200 with a JSON receipt of the fields and images received.</li>
 * </ul>
 */
final class AiAnswers {

    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(int status, String json) {
            return new Answer(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private AiAnswers() {
    }

    static Answer answer(String path, Map<String, Multipart.Part> parts) throws IOException {
        if (path.startsWith("/ai/report")) return receipt(201, parts);
        if (path.startsWith("/ai/feedback")) return receipt(200, parts);
        boolean bgRemove = path.startsWith("/ai/bgremove") || path.contains("advance_image_segment_anything_dichotomous");
        boolean polaroid = path.startsWith("/ai/polaroid");
        boolean enhance = path.startsWith("/ai/enhance");
        if (!bgRemove && !polaroid && !enhance) return Answer.json(404, "{\"error\":\"no endpoint " + path + "\"}");
        BufferedImage image = uploadedImage(parts);
        if (image == null) return Answer.json(400, "{\"error\":\"no readable image uploaded\"}");
        if (bgRemove) return new Answer(200, "image/png", Images.encode(cutOutMask(image)));
        if (enhance) return new Answer(200, "image/png", Images.encode(enhance(image)));
        return Answer.json(200, polaroidLooks(image));
    }

    static BufferedImage uploadedImage(Map<String, Multipart.Part> parts) throws IOException {
        Multipart.Part part = parts.get("image0");
        if (part == null) {
            for (Multipart.Part p : parts.values()) {
                if (p.fileName != null) {
                    part = p;
                    break;
                }
            }
        }
        return part == null ? null : ImageIO.read(new ByteArrayInputStream(part.data));
    }

    static BufferedImage cutOutMask(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] border = borderColour(src);
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y);
                double dr = ((p >> 16) & 0xFF) - border[0];
                double dg = ((p >> 8) & 0xFF) - border[1];
                double db = (p & 0xFF) - border[2];
                double d = Math.sqrt(dr * dr + dg * dg + db * db);
                int a = (int) Math.max(0, Math.min(255, (d - 40) * 255 / 60));
                mask.setRGB(x, y, (a << 24) | (a << 16) | (a << 8) | a);
            }
        }
        return mask;
    }

    /** Per-channel median of the outermost pixels. */
    static int[] borderColour(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int n = 2 * w + 2 * Math.max(0, h - 2);
        int[][] channels = new int[3][n];
        int i = 0;
        for (int x = 0; x < w; x++) {
            i = put(channels, i, src.getRGB(x, 0));
            if (h > 1) i = put(channels, i, src.getRGB(x, h - 1));
        }
        for (int y = 1; y < h - 1; y++) {
            i = put(channels, i, src.getRGB(0, y));
            if (w > 1) i = put(channels, i, src.getRGB(w - 1, y));
        }
        int[] median = new int[3];
        for (int c = 0; c < 3; c++) {
            int[] values = Arrays.copyOf(channels[c], i);
            Arrays.sort(values);
            median[c] = values.length == 0 ? 0 : values[values.length / 2];
        }
        return median;
    }

    private static int put(int[][] channels, int i, int rgb) {
        channels[0][i] = (rgb >> 16) & 0xFF;
        channels[1][i] = (rgb >> 8) & 0xFF;
        channels[2][i] = rgb & 0xFF;
        return i + 1;
    }

    static BufferedImage enhance(BufferedImage src) {
        double scale = Math.min(2.0, 2048.0 / Math.max(src.getWidth(), src.getHeight()));
        BufferedImage big = scaled(src, Math.max(1, (int) Math.round(src.getWidth() * scale)),
                Math.max(1, (int) Math.round(src.getHeight() * scale)));
        float[] sharpen = {0, -1, 0, -1, 5, -1, 0, -1, 0};
        return new ConvolveOp(new Kernel(3, 3, sharpen), ConvolveOp.EDGE_NO_OP, null).filter(big, null);
    }

    static String polaroidLooks(BufferedImage src) throws IOException {
        double scale = Math.min(1.0, 512.0 / Math.max(src.getWidth(), src.getHeight()));
        BufferedImage small = scaled(src, Math.max(1, (int) (src.getWidth() * scale)), Math.max(1, (int) (src.getHeight() * scale)));
        String[] looks = {"cool", "warm", "purple", "neutral", "instax"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < looks.length; i++) {
            BufferedImage look = polaroidBorder(tint(small, looks[i]));
            if (i > 0) json.append(',');
            json.append('"').append(looks[i]).append("\":\"data:image/png;base64,")
                    .append(Base64.getEncoder().encodeToString(Images.encode(look))).append('"');
        }
        return json.append('}').toString();
    }

    static BufferedImage tint(BufferedImage src, String look) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y);
                double r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
                double grey = 0.299 * r + 0.587 * g + 0.114 * b;
                double nr, ng, nb;
                switch (look) {
                    case "cool":
                        nr = r * 0.88; ng = g * 0.98; nb = b * 1.12 + 12;
                        break;
                    case "warm":
                        nr = r * 1.12 + 12; ng = g * 1.03; nb = b * 0.82;
                        break;
                    case "purple":
                        nr = r * 1.08 + 8; ng = g * 0.82; nb = b * 1.15 + 10;
                        break;
                    case "neutral":
                        nr = (r + grey) / 2; ng = (g + grey) / 2; nb = (b + grey) / 2;
                        break;
                    default: // instax: faded sepia
                        nr = 0.393 * r + 0.769 * g + 0.189 * b;
                        ng = 0.349 * r + 0.686 * g + 0.168 * b;
                        nb = 0.272 * r + 0.534 * g + 0.131 * b;
                        nr = 30 + nr * 0.85; ng = 30 + ng * 0.85; nb = 30 + nb * 0.85;
                }
                out.setRGB(x, y, (c(nr) << 16) | (c(ng) << 8) | c(nb));
            }
        }
        return out;
    }

    static BufferedImage polaroidBorder(BufferedImage photo) {
        int side = Math.max(4, photo.getWidth() / 16);
        int bottom = Math.max(12, photo.getHeight() / 5);
        BufferedImage out = new BufferedImage(photo.getWidth() + 2 * side, photo.getHeight() + side + bottom, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(new Color(0xFA, 0xFA, 0xF5));
        g.fillRect(0, 0, out.getWidth(), out.getHeight());
        g.drawImage(photo, side, side, null);
        g.dispose();
        return out;
    }

    private static BufferedImage scaled(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    private static int c(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    private static Answer receipt(int status, Map<String, Multipart.Part> parts) throws IOException {
        StringBuilder fields = new StringBuilder();
        StringBuilder images = new StringBuilder();
        for (Multipart.Part p : parts.values()) {
            if (p.fileName == null) {
                if (fields.length() > 0) fields.append(',');
                fields.append('"').append(escape(p.name)).append('"');
            } else {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(p.data));
                if (images.length() > 0) images.append(',');
                images.append("{\"name\":\"").append(escape(p.name)).append("\",\"bytes\":").append(p.data.length)
                        .append(",\"width\":").append(img == null ? 0 : img.getWidth())
                        .append(",\"height\":").append(img == null ? 0 : img.getHeight()).append('}');
            }
        }
        return Answer.json(status, "{\"status\":\"received\",\"fields\":[" + fields + "],\"images\":[" + images + "]}");
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
