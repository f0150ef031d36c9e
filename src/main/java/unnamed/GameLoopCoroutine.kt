/*
 * Runs a platform level in real time until the run ends. Each frame turns elapsed wall time into
 * fixed physics steps that move the player and the enemies against the tile grid of the first map
 * page, and resolve jumps, stomps, pickups and the exit. It then pushes status text and messages
 * into Compose state. On a win or a loss it scores the run, saves a new best to shared preferences
 * after a win, publishes the result, sets the phase to Over and leaves the loop; cancelling the
 * scope ends the loop at its next check.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import unnamed.ComposeUtils.buildStatusText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

suspend fun CoroutineScope.GameLoopCoroutine(mapPages: Array<MapPage?>, input: InputState, boardState: MutableState<StatusText>, messageState: MutableState<String>, messageTimer: MutableLongState, frameCounter: MutableIntState, context: Context, levelState: MutableState<Int>, resultState: MutableState<RunResult>, phaseState: MutableState<Phase>) {
        var last = 0L
        var acc = 0.0
        while (isActive) {
            val now = SystemClock.elapsedRealtime()
            // a gap longer than 250 ms counts as a single frame
            val dt = if (last == 0L) 16.0 else (now - last).toDouble().let { if (it > 250.0) 16.666666666666668 else it }
            // Time not used by this frame's steps stays in acc and carries over to the next frame.
            acc += dt
            val page = mapPages[0]
            if (page != null) {
            val balance = page.balance; val speed = balance.runSpeed; val maxVx = balance.maxSpeed
            val collected = page.starsTaken

            // fixed 60 Hz physics steps, at most 5 per frame
            var steps = 0
            while (acc >= 16.666666666666668 && steps < 5) {
                steps++; acc -= 16.666666666666668
                val m = page.data; val player = page.marker
                page.steps++
                if (page.stompCooldown > 0) page.stompCooldown--
                page.effect?.let { it.frames--; if (it.frames <= 0) page.effect = null }

                val grounded = player.grounded
                val accel = if (grounded) 0.34 else 0.22
                // Ground acceleration is 0.34 per step and air acceleration 0.22, capped at
                // ±maxVx; with no direction held, a grounded vx of 2.0 drops to 1.52 and then
                // decays until it falls under 0.06 and snaps to 0.
                if (input.left && !input.right) { player.vx = max(-maxVx, player.vx - accel); player.facing = -1 }
                else if (input.right && !input.left) { player.vx = min(maxVx, player.vx + accel); player.facing = 1 }
                else { player.vx *= if (grounded) 0.76 else 0.95; if (abs(player.vx) < 0.06) player.vx = 0.0 }

                // A fresh press (jump down now but not on the previous step) opens a 5-step
                // window.
                if (input.jump && !page.jumpHeld) page.jumpCooldown = 5
                page.jumpHeld = input.jump
                if (page.jumpCooldown > 0) page.jumpCooldown--
                if (player.grounded) page.jumpBuffer = 5 else if (page.jumpBuffer > 0) page.jumpBuffer--
                if (page.jumpCooldown > 0 && page.jumpBuffer > 0) {
                    player.vy = -speed; player.grounded = false; page.jumpCooldown = 0; page.jumpBuffer = 0
                }
                // Releasing jump cuts upward speed to 2.8, which gives shorter hops; gravity then
                // adds 0.42 per step up to a fall speed of 7.6.
                if (!input.jump && player.vy < -2.8) player.vy = -2.8
                player.vy = min(7.6, player.vy + 0.42)

                var nextX = player.x + player.vx
                val hx = MapOps.probe(page, nextX, player.y, 'x', if (player.vx > 0) 1 else -1)
                // Snaps beside the hit column with a 0.01 gap, using the 14-pixel width that the
                // clamp below also uses; moving right into column 10 gives x = 160 - 14 - 0.01 =
                // 145.99.
                if (hx != null) { nextX = if (player.vx > 0) hx.col * 16 - 14.0 - 0.01 else (hx.col + 1) * 16 + 0.01; player.vx = 0.0 }
                player.x = max(0.0, min(m.width * 16 - 14.0, nextX))

                var nextY = player.y + player.vy
                val hy = MapOps.probe(page, player.x, nextY, 'y', if (player.vy > 0) 1 else -1)
                if (hy != null) {
                    // Landing places the 25-pixel-tall box with its feet on the top edge of the
                    // hit row.
                    if (player.vy > 0) nextY = hy.row * 16 - 25.0
                    else {
                        nextY = (hy.row + 1) * 16 + 0.01
                        // a bonus block hit from below turns into a used block
                        if (hy.tile == '?') { page.bonusCount++; page.effect = Effect(9); val t = m.rows[hy.row].toCharArray(); t[hy.col] = 'X'; m.rows[hy.row] = String(t) }
                        else if (hy.tile == 'B') page.effect = Effect(6)
                    }
                    player.vy = 0.0
                }
                player.y = nextY
                // Counts as grounded only when not rising and a probe one pixel below the feet
                // hits a tile.
                player.grounded = player.vy >= 0 && MapOps.probe(page, player.x, player.y + 1, 'x', 1) != null
                if (player.grounded) {
                    val pc = MapOps.toCell(player.x + 7.0)
                    val rc = MapOps.toCell(player.y + 25.0)
                    // rc is the row just under the feet; the flag point is recorded only where
                    // both side cells of that row are blocked and the cells above are open.
                    val hasNear = MapOps.isBlocked(page, pc - 1, rc) && MapOps.isBlocked(page, pc + 1, rc)
                    val hasHigh = MapOps.isBlocked(page, pc, rc - 1) || MapOps.isBlocked(page, pc, rc - 2) || MapOps.isBlocked(page, pc + 1, rc - 1)
                    if (hasNear && !hasHigh) { page.flagX = pc * 16 + 2.0; page.flagY = rc * 16 - 25.0 - 1 }
                }
                if (player.y > 244.0) MapOps.kill(page, true)

                for (enemy in page.flyers) {
                    if (!enemy.alive) continue
                    enemy.ticks++
                    val icon = Enemies.types[enemy.kind] ?: continue
                    val h = if (icon.flying) 10.0 else 12.0
                    // Flyers bob on a sine wave kept within 32 pixels of homeY and reverse
                    // direction every 200 ticks.
                    if (icon.flying) {
                        MapOps.updatePath(enemy)
                        enemy.x += enemy.vx
                        enemy.y += sin((enemy.ticks + enemy.x) / 24.0) * 0.55
                        enemy.y = max(enemy.homeY - 32.0, min(enemy.homeY + 32.0, enemy.y))
                        if (enemy.ticks % 200 == 0) enemy.vx *= -1.0
                    } else {
                        // walkers turn at ledges and walls
                        val px = enemy.x + (if (enemy.vx > 0) 13.0 else 0.0)
                        val cx = MapOps.toCell(px); val cy = MapOps.toCell(enemy.y + h + 1); val head = MapOps.toCell(enemy.y + h - 3)
                        if (!MapOps.isBlocked(page, cx, cy) || MapOps.isBlocked(page, cx, head)) enemy.vx *= -1.0
                        MapOps.updatePath(enemy)
                        enemy.x += enemy.vx
                        if (enemy.y < 208.0) enemy.y = min(enemy.y + 0.4, 208.0)
                    }
                    // Compares box centres; it is a stomp only when falling faster than 1 with the
                    // feet less than 7 pixels below the enemy's middle, otherwise the player is
                    // killed, and stompCooldown blocks repeat hits for 8 steps.
                    if (abs(enemy.x + 6.5 - (player.x + 7.0)) < 12 && abs(enemy.y + h / 2 - (player.y + 12.5)) < 15 && page.stompCooldown == 0) {
                        if (player.vy > 1.0 && player.y + 25.0 - 7 < enemy.y + h / 2) {
                            enemy.alive = false; page.stompCount++; player.vy = -speed * 0.6; page.stompCooldown = 8; page.message = "STOMP!"
                        } else MapOps.kill(page, false)
                    }
                }

                m.stars.forEachIndexed { idx, star ->
                    if (!collected[idx] && abs(player.x + 7.0 - (star.col * 16 + 8)) < 13 && abs(player.y + 12.5 - (star.row * 16 + 8)) < 17) {
                        // The message assumes three stars per level.
                        collected[idx] = true; page.effect = Effect(12); page.message = "STAR ${collected.count { it }}/3"
                    }
                }
                m.coins.forEach { coin ->
                    if (!coin.taken && abs(player.x + 7.0 - (coin.col * 16 + 8)) < 11 && abs(player.y + 12.5 - (coin.row * 16 + 8)) < 14) {
                        coin.taken = true; page.bonusCount++
                    }
                }
                // The exit counts only near the exit column's centre with the feet below y 208,
                // and it wins only once every star is taken.
                if (abs(player.x + 7.0 - (m.exitColumn * 16 + 8)) < 15 && player.y + 25.0 > 208.0) {
                    if (collected.all { it }) page.won = true else page.message = "还差星星"
                }
            }

            // Assigns the status only when it differs from the current value.
            val status = buildStatusText(page); if (status != boardState.value) boardState.value = status
            // A new page message is shown for 1200 ms and then cleared on the first frame past the
            // timer.
            if (page.message.isNotEmpty()) { messageState.value = page.message; page.message = ""; messageTimer.longValue = now + 1200 }
            else if (messageTimer.longValue != 0L && now >= messageTimer.longValue) { messageState.value = ""; messageTimer.longValue = 0L }
            frameCounter.intValue++
            if (page.won || page.lost) {
                val base = 1000.0 * (1.0 + balance.timeBonus / 100.0)
                val timeScore = if (page.won) max(0, 420 - (page.steps / 60.0).roundToInt()) * 6 else 0
                // With timeBonus 20 the base is 1200; 3000 steps count as 50 s, so timeScore is
                // (420 - 50) * 6 = 2220; 4 bonuses, 3 stars and 2 stomps at multiplier 1.5 give
                // 220 + 3600 + 360 + 2220 = 6400, less 180 per penalty, never below 0.
                val score = max(0, page.bonusCount * 55 + collected.count { it } * base.roundToInt() + (page.stompCount * 120 * balance.stompMultiplier).roundToInt() + timeScore - page.penalty * 180)
                val prefs = context.getSharedPreferences("maze", Context.MODE_PRIVATE); val key = "best-${balance.levelIndex}|${levelState.value}"
                val old = prefs.getInt(key, 0)
                // Only a win that beats the stored best is written; a loss reports the old best.
                if (page.won && score > old) prefs.edit().putInt(key, score).apply()
                resultState.value = RunResult(score, if (page.won) max(old, score) else old, page.won)
                phaseState.value = Phase.Over
                break
            }
            }
            last = now
            // last is set before the pause, so the next dt includes this frame's work and the
            // delay.
            delay(16)
        }
    }
