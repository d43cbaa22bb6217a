/*
 * Checks that CeateCheckPic.main turns a text file into an 800 by 100 JPEG named after it plus
 * ".jpeg", with each line drawn dark in its own 20-pixel band and the area below left light.
 */
package com.altara.datareport.util;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CeateCheckPicTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void drawsEachLineIntoJpegBesideText() throws Exception {
		File txt = tmp.newFile("notes.txt");
		Files.write(txt.toPath(), Arrays.asList("Hello", "World", "Third"));
		CeateCheckPic.main(new String[] { txt.getPath() });
		BufferedImage img = ImageIO.read(new File(tmp.getRoot(), "notes.txt.jpeg"));
		assertEquals(800, img.getWidth());
		assertEquals(100, img.getHeight());
		for (int i = 1; i <= 3; i++)
			assertTrue("line " + i, darkest(img, 20 * i - 15, 20 * i) < 100);
		assertTrue(darkest(img, 66, 100) > 200);
	}

	private int darkest(BufferedImage img, int top, int bottom) {
		int min = 255;
		for (int y = top; y < bottom; y++)
			for (int x = 0; x < 200; x++)
				min = Math.min(min, img.getRGB(x, y) & 0xff);
		return min;
	}
}
