#!/usr/bin/env python3
# Placeholders for the 88 encrypted images of ImageIndexMapIndexForClient (no real art here).
# Each is a PNG holding one solid square (profile 0-9 red, gallery 10-48 blue, thumbnail 49-87 green),
# encrypted as the code reads it: AES/CBC/PKCS7 with the row's ImageIndexMapKeyForClient key and the IV
# NemoAESDecryption makes from the candidate "3456789012"; file name Integer.parseInt(id[1:], 36) + ".jpg".
# Run from the project root: python3 tools/make-placeholders.py
import base64, re, struct, subprocess, zlib

def png(w, h, rgb):
    rows = b''.join(b'\0' + b''.join(bytes(rgb if w // 4 <= x < w * 3 // 4 and h // 4 <= y < h * 3 // 4 else (255, 255, 255))
                                      for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))

src = 'src/main/java/com/nordalin/image/'
ids = re.findall(r'\{ "(\w+)" \}', open(src + 'ImageIndexMapIndexForClient.java').read())
keys = re.findall(r'\{ "([\w+/=]+)" \}', open(src + 'ImageIndexMapKeyForClient.java').read())
cand = '3456789012'
iv = (cand[2:] + cand * 2)[:16].encode().hex()
for i, (fid, key) in enumerate(zip(ids, keys)):
    size, rgb = ((40, 60), (200, 40, 40)) if i < 10 else ((48, 72), (40, 40, 200)) if i < 49 else ((32, 48), (40, 160, 40))
    out = 'src/main/assets/%d.jpg' % int(fid[1:], 36)
    subprocess.run(['openssl', 'enc', '-aes-128-cbc', '-K', base64.b64decode(key).hex(), '-iv', iv, '-out', out],
                   input=png(*size, rgb), check=True)
print(len(ids), 'images')
