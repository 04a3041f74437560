/*
 * Shows a star-rating dialog whose whole content comes from one remembered star count, 0 to 5.
 * Each recomposition derives from that count the title, description, thanks line, title font size
 * and the bottom row. Tapping a star sets the count. Tapping the dimmed area outside the card
 * calls onDismiss, while the card itself swallows taps. Once any star is picked, a Later button
 * and a Rate button call onLater and onRate, and neither callback receives the count. The hand
 * image pulses twice when the dialog first enters composition.
 */
package com.model.creative.launcher.dialog

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.model.creative.launcher.R

@Composable
fun RateComposeDialog(
    onRate: () -> Unit,
    onLater: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Zero means no star picked yet. The star buttons set it to index + 1, so it only ever holds 0
    // through 5.
    var starCount by remember { mutableStateOf(0) }

    // The count cannot go above 5, so this is true only for exactly five stars. In that case the
    // description switches to the no-reward text.
    val isTopRating = starCount >= 5

    // Only the chosen branch's string is read. For example, a count of 5 gives
    // rate_dialog_no_reward, and 0 through 4 give rate_dialog_desc.
    val descCommon =
        if (isTopRating) stringResource(R.string.rate_dialog_no_reward)
        else stringResource(R.string.rate_dialog_desc)

    // Null for 0, so the thanks Text further down is skipped entirely through starThanks?.let
    // rather than drawn empty.
    val starThanks = when (starCount) {
        1 -> stringResource(R.string.rate_dialog_star_thanks_1)
        2 -> stringResource(R.string.rate_dialog_star_thanks_2)
        3 -> stringResource(R.string.rate_dialog_star_thanks_3)
        4 -> stringResource(R.string.rate_dialog_star_thanks_4)
        5 -> stringResource(R.string.rate_dialog_star_thanks_5)
        else -> null
    }

    // Unlike starThanks, this falls back to a title string for 0 instead of null, so starTitle is
    // never null.
    val starTitle = when (starCount) {
        1 -> stringResource(R.string.rate_dialog_star_title_1)
        2 -> stringResource(R.string.rate_dialog_star_title_2)
        3 -> stringResource(R.string.rate_dialog_star_title_3)
        4 -> stringResource(R.string.rate_dialog_star_title_4)
        5 -> stringResource(R.string.rate_dialog_star_title_5)
        else -> stringResource(R.string.rate_dialog_star_title_0)
    }

    // A full-screen scrim at 30% black. Its clickable has indication = null, so a tap calls
    // onDismiss without a ripple. Taps on the card never reach it because the card has its own
    // empty clickable.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss,
            ),
        contentAlignment = Alignment.Center,
    ) {

        // Chặn click xuyên qua card xuống nền
        Card(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {},
            shape = RoundedCornerShape(38.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {

            // animateContentSize smooths the height change when the title, thanks text and button
            // row appear after the first star is picked.
            Column(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 28.dp, vertical = 20.dp)
                    .animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // A scale factor starting at 1f. It is remembered so recompositions caused by star
                // taps do not reset a pulse in progress.
                val handScale = remember { Animatable(1f) }

                // Tay vẫy 2 lần khi dialog hiện.
                LaunchedEffect(Unit) {
                    // The Unit key makes this run once per entry into composition, not on each
                    // star tap. Each pass takes 500 ms up to 1.3x and 500 ms back, so two passes
                    // last about 2 seconds and end at scale 1.
                    repeat(2) {
                        handScale.animateTo(
                            targetValue = 1.3f,
                            animationSpec = tween(durationMillis = 500, easing = LinearEasing),
                        )
                        handScale.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(durationMillis = 500, easing = LinearEasing),
                        )
                    }
                }

                // Scaling happens in graphicsLayer, so the pulse changes only how the image is
                // drawn. Its 150 dp layout height stays fixed and nothing around it moves.
                Image(
                    painter = painterResource(R.drawable.ic_games_rated_dialog),
                    contentDescription = "rate hand",
                    modifier = Modifier
                        .graphicsLayer {
                            scaleX = handScale.value
                            scaleY = handScale.value
                            // The pivot is at bottom centre, so the hand grows upward from its
                            // base instead of expanding from its middle.
                            transformOrigin = TransformOrigin(0.5f, 1f)
                        }
                        .height(150.dp)
                        .fillMaxWidth(),
                )
                Spacer(Modifier.height(8.dp))

                // ⭐ Rating stars
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 4.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Star index i runs from 0 to 4. A tap on it stores i + 1, and every star with
                    // index below the count is tinted gold. For example, tapping the third star
                    // stores 3 and turns indices 0, 1 and 2 gold.
                    repeat(5) { index ->
                        IconButton(
                            onClick = { starCount = index + 1 },
                            modifier = Modifier
                                .size(width = 32.dp, height = 36.dp)
                                .wrapContentWidth(),
                        ) {
                            // The icon asks for 38 dp inside a button that is only 32 dp wide.
                            Icon(
                                painter = painterResource(R.drawable.ic_star_rate),
                                contentDescription = "Rate ${index + 1}",
                                tint = if (index < starCount) Color(0xFFFFD700) else Color.Gray,
                                modifier = Modifier.size(38.dp),
                            )
                        }
                    }
                }

                if (starCount != 0) {
                    // The target size grows 2 sp per star: 1 → 10, 2 → 12, 3 → 14, 4 → 16, and
                    // else (5) → 18. The state is created only once a star is picked, so the first
                    // title appears at its target size. Later changes spring there with a bouncy
                    // overshoot, for example 12 → 16 when moving from 2 to 4 stars.
                    val sizeText = animateIntAsState(
                        targetValue = when (starCount) {
                            1 -> 10
                            2 -> 12
                            3 -> 14
                            4 -> 16
                            else -> 18
                        },
                        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
                        label = "",
                    )
                    // The animated size is read through sizeText.value on each frame and overrides
                    // bodyLarge's own font size.
                    Text(
                        text = starTitle,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = sizeText.value.sp,
                            textAlign = TextAlign.Center,
                        ),
                        color = Color.DarkGray,
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = 8.dp),
                    )
                }

                // Shown in every state. The explicit 14 sp replaces the size from bodyMedium.
                Text(
                    descCommon,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    color = Color.Gray,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = 8.dp),
                )


                // 📝 Feedback text
                starThanks?.let {
                    // Drawn only for counts 1 through 5. Its vertical padding adds space above and
                    // below the thanks line.
                    Text(
                        starThanks,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF2196F3),
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }

                // Any pick from 1 to 5 shows the same two buttons. onRate is called the same way
                // whether the user chose one star or five.
                if (starCount > 0) {

                    Row(
                        Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(12.dp)
                    ) {
                        // Both buttons use weight(1f), so they split the row width equally after
                        // the 16 dp spacer is taken out.
                        OutlinedButton(
                            onClick = onLater,
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = Color.White
                            ),
                            shape = RoundedCornerShape(16.dp), // Bo tròn góc
                            modifier = Modifier.weight(1f),
                            border = BorderStroke(1.dp, Color(0xFF2196F3))
                        ) {
                            Text(
                                "Để sau",
                                color = Color.Black
                            )
                        }

                        Spacer(modifier = Modifier.width(16.dp))

                        // The filled blue button matches the border colour of the Later button
                        // beside it.
                        Button(
                            onClick = onRate,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF2196F3),
                            ),
                            shape = RoundedCornerShape(16.dp),
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                stringResource(R.string.rate_dialog_fb_positive),
                                color = Color.White
                            )
                        }
                    }
                } else {
                    // Until a star is picked, a gold star icon and the no-star prompt take the
                    // place of the buttons.
                    Row(
                        Modifier
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(16.dp))
                        Icon(
                            modifier = Modifier
                                .wrapContentHeight(),
                            painter = painterResource(R.drawable.ic_star_rate),
                            contentDescription = "Rate 5 sao",
                            tint = Color(0xFFFFD700),
                        )

                        Text(
                            stringResource(R.string.rate_dialog_no_star),
                            fontSize = 22.sp,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(vertical = 8.dp, horizontal = 16.dp),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }

                }
            }
        }
    }
}
