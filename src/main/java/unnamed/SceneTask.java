/*
 * Runs one of four callbacks chosen by mode, reusing the four Object fields as differently typed
 * inputs in each. Mode 0 advances a list of time-based animations from a frame time, and mode 1
 * attaches a new Animator to a ColorAnimator. Mode 2 paints a side-scrolling tile scene with
 * parallax layers, pickups, sprites, enemies and the player onto a DrawContext. Any other mode,
 * including the 3 set by the typed constructor, applies the change in a handle's value through an
 * Easing and cancels the handle when told to. Callers must pair each mode with fields and an
 * argument of the types its branch casts to, and every branch returns Unit except mode 1, which
 * returns a Result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SceneTask implements Effect {

    /**
     * Selects the branch in invoke; the four-argument constructor fixes it at 3, which lands in
     * the default branch.
     */
    public final byte mode;
    public final Object state;
    public final Object source;
    public final Object context;
    public final Object target;
    /**
     * Stores the arguments so that invoke's default branch reads the state as owner, the easing as
     * executable, the spring as params and the interpolator as dependents.
     */
    public SceneTask(AnimationState animationState, Easing easing, Spring spring, Interpolator2 interpolator) { mode = 3;
        this.context = animationState; this.state = easing; this.source = spring; this.target = interpolator; }

    @Override
    public final Object invoke(Object obj) { byte mode = this.mode; Unit result = Unit.INSTANCE; Object dependents = this.target; Object params = this.source; Object executable = this.state; Object owner = this.context; switch (mode) { 
        case 0: {
            StateValue providedValue = (StateHolder) executable; AnimationData instance = (AnimationData) params;
            AnimationState current = (AnimationState) owner; Clock2 handle = (Clock2) dependents;
            long frame = (Long) obj; StateValue currentTimeValue = (StateValue) providedValue.getValue();
            // When the holder's value is null, the frame passed in serves as the current time.
            long currentFrame = currentTimeValue != null ? ((Number) currentTimeValue.getValue()).longValue() : frame;

            // Restarts when no start time has been recorded yet (Long.MIN_VALUE) or the scale read
            // from the clock's context no longer equals the cached one, and flags every element so
            // it re-bases its offset on the next step.
            if (instance.startTime == Long.MIN_VALUE || current.value != Timing.scaleOf(handle.getContext())) {
                instance.startTime = frame;
                Object[] objects = instance.animations.items;
                int i = 0;
                for (int count = instance.animations.size; i < count; i++) ((AnimationElement) objects[i]).restart = true;
                current.value = Timing.scaleOf(handle.getContext());
            }

            float zoomScale = current.value;
            // A zero scale jumps every animation straight to its target value, keeps the elements
            // flagged and leaves running untouched, so the division below is never reached.
            if (zoomScale == 0.0f) {
                Object[] objects = instance.animations.items;
                int i = 0;
                for (int count = instance.animations.size; i < count; i++) {
                    AnimationElement element = (AnimationElement) objects[i];
                    Object newState = element.animation.targetValue; element.state.setValue(newState);
                    element.restart = true;
                }
                break;
            }

            // Elapsed time is divided by the scale; e.g. 1000 elapsed with a scale of 2.0 gives
            // 500, so a larger scale slows the animations.
            long adjustedTime = (long) ((currentFrame - instance.startTime) / zoomScale);
            Object[] objects = instance.animations.items; int i = 0;
            int count = instance.animations.size; boolean allFinished = true;
            while (i < count) {
                AnimationElement element = (AnimationElement) objects[i];
                if (!element.finished) {
                    element.owner.refresh.setValue(false);
                    // A flagged element takes the current time as its offset, so its own elapsed
                    // time starts at 0.
                    if (element.restart) {
                        element.restart = false;
                        element.offset = adjustedTime;
                    }
                    long elapsedTime = adjustedTime - element.offset;
                    Object newState = element.animation.valueAt(elapsedTime);
                    element.state.setValue(newState);
                    boolean done = element.animation.isDoneAt(elapsedTime);
                    element.finished = done;
                }
                // Checked after the update, so an element that finishes on this frame already
                // counts as finished.
                if (!element.finished) allFinished = false;
                i++;
            }
            // running stays true while any element is unfinished; with no elements it becomes
            // false.
            instance.running.setValue(!allFinished);
            break; 
        }
        case 1: {
            ColorAnimator instance = (ColorAnimator) executable; Transition currentData = (Transition) params;
            Scope scope = (Scope) owner; Config params2 = (Config) dependents; Event event = (Event) obj;
            // Replaces the animator held by the ColorAnimator, and the returned Result wraps that
            // same instance together with a 2.
            instance.animator = new Animator(currentData, scope, params2);
            return new Result(instance, (byte) 2); 
        }
        case 2: {
            MapPage[] mapPageArray = (MapPage[]) executable; MapCamera[] cameraArray = (MapCamera[]) params; 
            MapAssets assets = (MapAssets) owner; Counter count = (Counter) dependents; 
            DrawContext context = (DrawContext) obj;
            // Draws nothing while the counter is negative or while the first slot of either array
            // is null; only slot 0 of each array is read.
            if (count.get() >= 0) {
                MapPage page = mapPageArray[0];
                MapCamera cam = cameraArray[0];
                if (page != null && cam != null) {
                    int[] palette = Palette.accents;
                    Canvas canvas = CanvasAdapter.nativeCanvas(context.getTarget().getCanvas());
                    // The size long packs two float bit patterns, with the width in the high 32
                    // bits and the height in the low 32.
                    float widthPx = Float.intBitsToFloat((int)(context.getSize() >> 32));
                    float heightPx = Float.intBitsToFloat((int)(context.getSize() & 0xFFFFFFFFL));
                    Paint paint = Palette.bitmapPaint;
                    Paint strokePaint = Palette.fillPaint;
                    // Fits a 256×160 logical view into the target and centres it; e.g. 1024×480
                    // gives zoom min(4, 3) = 3, a 768×480 image and a left margin of (1024 − 768)
                    // / 2 = 128, and the clip hides anything drawn outside the view.
                    float zoom = Math.min((float) widthPx / 256.0f, (float) heightPx / 160.0f);
                    canvas.save();
                    canvas.translate((widthPx - 256.0f * zoom) / 2.0f, (heightPx - 160.0f * zoom) / 2.0f);
                    canvas.scale(zoom, zoom);
                    canvas.clipRect(0.0f, 0.0f, 256.0f, 160.0f);
                    MapData data = page.map;
                    int widthTiles = data.width;
                    MapMarker marker = page.player;
                    List sprites = (List) data.items;
                    ArrayList lines = (ArrayList) data.rows;
                    // Centres the player by rounding x + 7 − 128, then clamps between 0 and the
                    // map width in pixels minus 256; e.g. 100 columns and x = 500 give min(1344,
                    // 379) = 379. This horizontal value is used directly, without easing.
                    double targetScrollX = Math.max(0.0, Math.min((double) (widthTiles * 16 - 256.0f), (double) Math.round(marker.x + 7.0 - 128.0)));
                    // The vertical target is y − 88, clamped to the range 0 to 96.
                    double targetScrollY = Math.max(0.0, Math.min(96.0, marker.y - 88.0));

                    // the camera eases towards the target height
                    cam.offsetY += ((double)targetScrollY - cam.offsetY) * 0.12;
                    // The offset covers 12% of the remaining gap per call, e.g. from 0 towards 50
                    // it moves to 6, then 11.28, and it is rounded to whole pixels for drawing.
                    int camY = (int) Math.round(cam.offsetY);
                    canvas.drawColor(-16117986);
                    strokePaint.setColor(-15722448);
                    // A backdrop band whose top shifts with a quarter of the camera height, drawn
                    // behind both building layers.
                    canvas.drawRect(0.0f, 60.0f - camY * 0.25f, 256.0f, 160.0f, strokePaint);
                    float far = (float) targetScrollX;
                    int[] accent = Palette.accents;
                    
                    strokePaint.setColor(-15327174);
                    for (int i = -1; i < 6; i++) {
                        // The far layer moves at a quarter of the scroll and wraps every 768 px;
                        // adding 768 before a second % keeps the result non-negative, since Java's
                        // % keeps the dividend's sign. E.g. i = 0 and scroll 400 give −100, then
                        // 668, then 604 after subtracting 64.
                        float x = (float) (((i * 128.0 - far * 0.25) % 768.0 + 768.0) % 768.0) - 64.0f;
                        float y = 96.0f - camY * 0.3f;
                        canvas.drawRect(x, y, x + 74.0f, y + 140.0f, strokePaint);
                        strokePaint.setColor(-14800312);
                        canvas.drawRect(x, y, x + 74.0f, y + 3.0f, strokePaint);
                        for (int j = 0; j < 2; j++) {
                            strokePaint.setColor(-15590864);
                            canvas.drawRect(x + 2.0f, y + 46.0f + j * 50, x + 72.0f, y + 46.0f + j * 50 + 3.0f, strokePaint);
                            float bx = x + 4.0f;
                            // Stops after 12 items or once the next item would start past x + 68;
                            // a skipped slot leaves only a 3 px gap.
                            for (int p = 0; p < 12 && bx < x + 68.0f; p++) {
                                // Heights, widths and gaps are derived only from i, p and j, so
                                // the same pattern is redrawn on every frame.
                                int h = 7 + ((i * 7 + p * 11 + j * 5) % 8);
                                float w = 2.0f + (((i * 5 + p * 3 + j) % 3));
                                if (((i * 3 + p * 7 + j) % 5) == 0) { bx += 3.0f; continue; }
                                // floorMod keeps the accent index within 0 to 2 even when i = −1
                                // makes the sum negative, e.g. −1 maps to 2.
                                strokePaint.setColor(accent[Math.floorMod(i + p + j, 3)]);
                                canvas.drawRect(bx, y + 46.0f + j * 50 - h, bx + w, y + 46.0f + j * 50, strokePaint);
                                bx += w + 1.0f;
                            }
                        }
                        // The inner loops changed the shared paint's colour, so the layer colour
                        // is set again before the next block.
                        strokePaint.setColor(-15327174);
                    }

                    strokePaint.setColor(-14865847);
                    for (int i = -1; i < 8; i++) {
                        // The nearer layer uses half the scroll speed, 96 px spacing and the same
                        // 768 px wrap, with a stronger vertical shift of 0.55 of the camera
                        // height.
                        float x = (float) (((i * 96.0 - far * 0.5) % 768.0 + 768.0) % 768.0) - 48.0f;
                        float y = 132.0f - camY * 0.55f;
                        canvas.drawRect(x, y, x + 40.0f, y + 100.0f, strokePaint);
                        strokePaint.setColor(-13421233);
                        canvas.drawRect(x, y, x + 40.0f, y + 1.0f, strokePaint);
                        for (int j = 0; j < 3; j++) {
                            strokePaint.setColor(-13943709);
                            canvas.drawRect(x + 5.0f, y + 12.0f + j * 22, x + 35.0f, y + 12.0f + j * 22 + 2.0f, strokePaint);
                            float bx = x + 6.0f;
                            for (int p = 0; p < 8 && bx < x + 34.0f; p++) {
                                int h = 5 + ((i * 3 + p * 7 + j * 5) % 6);
                                float w = 2.0f + (((i + p * 2 + j) % 2));
                                if (((i * 5 + p * 3 + j) % 6) == 0) { bx += 2.0f; continue; }
                                strokePaint.setColor(accent[Math.floorMod(i + p + j + 1, 3)]);
                                canvas.drawRect(bx, y + 12.0f + j * 22 - h, bx + w, y + 12.0f + j * 22, strokePaint);
                                bx += w + 1.0f;
                            }
                        }
                        strokePaint.setColor(-14865847);
                    }

                    canvas.save();
                    // From here until the matching restore, drawing uses map pixel coordinates.
                    canvas.translate((float)(-far), (float)(-camY));
                    // The visible columns plus one extra on the right; e.g. scroll 379 gives
                    // columns 23 to 40, capped at the last map column.
                    int firstTile = (int)(targetScrollX / 16.0);
                    int lastTile = Math.min(widthTiles - 1, (int)((targetScrollX + 256.0) / 16.0) + 1);
                    // Covers the rows the camera can see, capped at 15; charAt below requires
                    // every row string to reach lastTile.
                    for (int row = Math.max(0, camY / 16); row <= Math.min(15, (int)Math.ceil((camY + 160.0f) / 16.0f)); row++) {
                        String rowStr = (String) lines.get(row);
                        for (int col = firstTile; col <= lastTile; col++) {
                            char sym = rowStr.charAt(col);
                            if (sym == '.') continue;
                            int tx = col * 16;
                            int ty = row * 16;
                            // Symbols without a case draw nothing.
                            switch (sym) {
                                case '#':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -12964027);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 3.0f, -11057055);
                                    Palette.fillRect(canvas, tx, ty, 1.0f, 7.0f, 5.0f, 4.0f, -14015949);
                                    Palette.fillRect(canvas, tx, ty, 9.0f, 11.0f, 5.0f, 3.0f, -14015949);
                                    break;
                                case 'X':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -10859974);
                                    Palette.fillRect(canvas, tx, ty, 2.0f, 2.0f, 12.0f, 12.0f, -12766681);
                                    break;
                                case 'F':
                                    Palette.fillRect(canvas, tx, ty, 7.0f, 0.0f, 2.0f, 16.0f, -1521550);
                                    Palette.fillRect(canvas, tx, ty, 9.0f, 2.0f, 6.0f, 5.0f, -4175286);
                                    break;
                                case 'H':
                                case 'W':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -13024161);
                                    Palette.fillRect(canvas, tx, ty, 2.0f, 0.0f, 2.0f, 16.0f, -14011575);
                                    Palette.fillRect(canvas, tx, ty, 11.0f, 0.0f, 2.0f, 16.0f, -14011575);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 2.0f, -11904904);
                                    // getOrNull yields null past the last row, so the bottom trim
                                    // is drawn only when a cell below exists and is '.'.
                                    String nextLine = (String) CollectionsKt.getOrNull(lines, row + 1);
                                    if (nextLine != null) {
                                        Character below = StringUtil.charAtOrNull(nextLine, col);
                                        if (below != null && below == '.') {
                                            Palette.fillRect(canvas, tx, ty, 0.0f, 13.0f, 16.0f, 3.0f, -10851694);
                                            Palette.fillRect(canvas, tx, ty, 2.0f, 14.0f, 12.0f, 1.0f, -1521550);
                                        }
                                    }
                                    break;
                                case 'B':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -6530497);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 7.0f, 16.0f, 2.0f, -9618648);
                                    Palette.fillRect(canvas, tx, ty, 7.0f, 0.0f, 2.0f, 7.0f, -9618648);
                                    Palette.fillRect(canvas, tx, ty, 2.0f, 9.0f, 2.0f, 7.0f, -9618648);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 1.0f, -4097451);
                                    break;
                                case 'P':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -14257846);
                                    Palette.fillRect(canvas, tx, ty, 2.0f, 0.0f, 3.0f, 16.0f, -12608413);
                                    break;
                                case 'p':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -14852295);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 2.0f, 16.0f, 5.0f, -11943302);
                                    break;
                                case '?':
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 0.0f, 16.0f, 16.0f, -2578369);
                                    Palette.fillRect(canvas, tx, ty, 0.0f, 13.0f, 16.0f, 3.0f, -7707616);
                                    Palette.fillRect(canvas, tx, ty, 13.0f, 0.0f, 3.0f, 16.0f, -7707616);
                                    Palette.fillRect(canvas, tx, ty, 5.0f, 3.0f, 5.0f, 2.0f, -3132);
                                    Palette.fillRect(canvas, tx, ty, 8.0f, 5.0f, 2.0f, 4.0f, -3132);
                                    Palette.fillRect(canvas, tx, ty, 7.0f, 10.0f, 2.0f, 2.0f, -3132);
                                    break;
                            }
                        }
                    }

                    ArrayList tiles = (ArrayList) data.tiles;
                    for (Object tileObj : tiles) {
                        Tile tile = (Tile) tileObj;
                        if (tile.taken) continue;
                        int tx = tile.col;
                        // Skips tiles lying more than one column outside the visible range.
                        if (tx < firstTile - 1 || tx > lastTile + 1) continue;
                        // The width pulses between 1.6 and 8 px (|sin| floored at 0.2, times 8)
                        // while the height stays 8, and adjustX recentres it; e.g. bounce 4 puts
                        // the edges at col × 16 + 6 and col × 16 + 10, centred on col × 16 + 8.
                        double bounce = Math.max(0.2, Math.abs(Math.sin((tx * 9 + page.tick) / 13.0))) * 8.0;
                        int bounceY = (int) Math.round(bounce);
                        int centerX = tx * 16 + 4;
                        int adjustX = (int) Math.round((8.0 - bounce) / 2.0 + centerX);
                        double ty = tile.row * 16;
                        canvas.drawBitmap(assets.coinBitmap, null, new RectF(adjustX, (float) (ty + 4.0), adjustX + bounceY, (float) (ty + 12.0)), paint);
                    }

                    for (int i = 0; i < ((Collection) sprites).size(); i++) {
                        Sprite sprite = (Sprite) sprites.get(i);
                        // stars is indexed in parallel with sprites and must be at least
                        // as long.
                        if (page.stars[i]) continue;
                        if (sprite.col < firstTile - 1 || sprite.col > lastTile + 1) continue;
                        long spriteY = sprite.row * 16;
                        // Every visible sprite shares this phase, bobbing up to 2 px above and
                        // below its row.
                        double offset = Math.sin(page.tick / 16.0) * 2.0;
                        canvas.drawBitmap(assets.spriteBitmap, sprite.col * 16, Math.round(offset) + spriteY, paint);
                    }

                    for (Object pathObj : page.enemies) {
                        Enemy path = (Enemy) pathObj;
                        String name = path.name;
                        if (!path.visible) continue;
                        double pathX = path.x;
                        // Culled with a 24 px margin beyond each side of the 256 px view, and
                        // enemies with no bitmap for their name are skipped.
                        if (pathX < targetScrollX - 24.0 || pathX > targetScrollX + 256.0 + 24.0) continue;
                        Bitmap texture = (Bitmap) assets.actorBitmaps.get(name);
                        if (texture == null) continue;
                        Icon iconDef = (Icon) Enemies.types.get(name);
                        int icon;
                        // Flying icons do not bob. Otherwise a value of 0..2 moves the top down
                        // while endY keeps the bottom at path.y + height, so the bitmap is
                        // squashed rather than moved.
                        if (iconDef != null && iconDef.flying) {
                            icon = 0;
                        } else {
                            double waveOffset = Math.abs(Math.sin(page.tick / 9.0)) * 2.0;
                            icon = (int) Math.round(waveOffset);
                        }
                        int drawX = (int) Math.round(path.x - 1.0);
                        int drawY = (int) Math.round(path.y + icon);
                        int endX = drawX + texture.getWidth();
                        int endY = drawY + texture.getHeight() - icon;
                        canvas.drawBitmap(texture, null, new RectF(drawX, drawY, endX, endY), paint);
                    }

                    // the player blinks while the hurt timer is high
                    if (page.hurtTimer <= 8 || page.tick / 3 % 2 != 0) {
                        // The 60×84 halo is centred on x + 7, the same horizontal centre used for
                        // flipping the frame below.
                        float screenX = Math.round(marker.x + 7.0 - 30.0);
                        float screenY = Math.round(marker.y + 12.5 - 42.0);
                        canvas.drawBitmap(assets.haloBitmap, null, new RectF(screenX, screenY, screenX + 60.0f, screenY + 84.0f), Palette.haloPaint);
                        // With no frames for the character key, only the halo is drawn.
                        List markerFrames = (List) assets.characterFrames.get(page.character.key);
                        if (markerFrames != null) {
                            Bitmap currentFrame;
                            // Frame 3 while airborne, frames 1 and 2 alternating every 7 ticks
                            // while |velocityX| exceeds 0.3, and frame 0 otherwise.
                            if (!marker.onGround) {
                                currentFrame = (Bitmap) markerFrames.get(3);
                            } else if (Math.abs(marker.velocityX) > 0.3) {
                                int frameIndex = (int) Math.floor(page.tick / 7.0) % 2;
                                currentFrame = (Bitmap) markerFrames.get(frameIndex + 1);
                            } else {
                                currentFrame = (Bitmap) markerFrames.get(0);
                            }
                            // The shadow strip is 16 px wide and 2 px tall at y + 25, the line
                            // that the frame's bottom is aligned to.
                            canvas.drawRect(Math.round(marker.x - 1.0), Math.round(marker.y + 25.0), Math.round(marker.x - 1.0 + 14.0 + 2.0), Math.round(marker.y + 25.0 + 2.0), Palette.shadowPaint);
                            canvas.save();
                            // Translating to x + 7 before scaling by facing mirrors the frame
                            // about that centre when facing is negative; drawing at minus half the
                            // width keeps it centred, and the restore undoes both transforms.
                            canvas.translate(Math.round(7.0 + marker.x), 0.0f);
                            canvas.scale(marker.facing, 1.0f);
                            canvas.drawBitmap(currentFrame, -(float) Math.floor(currentFrame.getWidth() / 2.0), Math.round(marker.y + 25.0 - currentFrame.getHeight()), paint);
                            canvas.restore();
                        }
                    }
                    // Closes the map-coordinate save first, then the viewport save from the start
                    // of the scene, in reverse order.
                    canvas.restore();
                    canvas.restore();
                }
            }
            break; 
        }
        default: {
            AnimationState instance = (AnimationState) owner; Easing easing = (Easing) executable; Spring spring = (Spring) params;
            Interpolator2 interpolator = (Interpolator2) dependents; Handle handle = (Handle) obj;
            // The change between the handle's current value and the value last applied to the
            // state.
            float delta = ((Number) handle.value.getValue()).floatValue() - instance.value;
            if (!FloatUtil.isNearZero(delta)) {
                // consume returns the part of delta that the easing absorbed; if anything is left
                // over, the handle is cancelled and the state is not advanced, which also skips
                // the check below.
                float corrected = delta - easing.consume(spring, delta);
                if (!FloatUtil.isNearZero(corrected)) { handle.cancel(); break; }
                instance.value += delta;
            }
            // Cancels the handle once the interpolator returns true for the updated value.
            if ((boolean) interpolator.apply(instance.value)) handle.cancel();
            break; 
        }
    }
    return result;
}

    /**
     * The general constructor: the caller must supply field contents that match the casts in the
     * chosen mode's branch.
     */
    public SceneTask(Object state, Object source, Object context, Object target, byte mode) {
        this.mode = mode;
        this.state = state;
        this.source = source;
        this.context = context;
        this.target = target;
    }
    
}
