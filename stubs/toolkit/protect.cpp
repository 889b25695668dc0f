// Stand-in for the native toolkit that HostJNI binds to (see README.md): reading magstripe data and
// protecting the PAN in card data with the host's digit cipher. Card data arrives in the clear:
// the terminals' and payment pages' own encryption is not modelled.
#include "toolkit.h"

uint64_t fnv1a(const Bytes& data) {
  uint64_t h = 14695981039346656037ull;
  for (unsigned char ch : data) {
    h ^= ch;
    h *= 1099511628211ull;
  }
  return h;
}

Bytes digest(const Bytes& data, size_t n) {
  Bytes out;
  for (char block = 0; out.size() < n; block++) {
    uint64_t h = fnv1a(data + block);
    for (int i = 0; i < 8 && out.size() < n; i++) out += static_cast<char>(h >> (8 * i));
  }
  return out;
}

// Track 1 is %...?, track 2 the first ;...? and track 3 the second.
Magstripe readMagstripe(const Bytes& data) {
  Magstripe m;
  for (size_t i = 0; i < data.size();) {
    char start = data[i];
    if (start != '%' && start != ';') {
      i++;
      continue;
    }
    size_t end = data.find('?', i);
    end = end == Bytes::npos ? data.size() : end + 1;
    int track = start == '%' ? 0 : m.has[1] ? 2 : 1;
    if (!m.has[track]) {
      m.tracks[track] = data.substr(i, end - i);
      m.has[track] = true;
    }
    i = end;
  }
  if (!m.has[0] && !m.has[1]) throw Fail{INVALID_CARD_DATA, "the magstripe data holds neither track 1 nor track 2"};
  return m;
}

Bytes Magstripe::pan() const {
  int track = has[1] ? 1 : 0;
  size_t begin, end;
  panSpan(TYPE_TRACK_1 + track, tracks[track], begin, end);
  return tracks[track].substr(begin, end - begin);
}

bool panSpan(int type, const Bytes& data, size_t& begin, size_t& end) {
  char stop;
  if (type == TYPE_PAN || type == TYPE_MID) {
    begin = 0;
    stop = '\0';
  } else if (type == TYPE_TRACK_1) {
    begin = data.find('B');
    begin = begin == Bytes::npos ? 0 : begin + 1;
    stop = '^';
  } else if (type == TYPE_TRACK_2) {
    begin = data.find(';') == 0 ? 1 : 0;
    stop = '=';
  } else {
    return false;
  }
  end = stop ? data.find(stop, begin) : Bytes::npos;
  if (end == Bytes::npos) end = data.size();
  return true;
}

int Context::protect(JNIEnv* env, const Protection& p, int type, Bytes& data, bool forward) {
  const EncryptionSettings* s = p.settings;
  if (!s || s->type == ENCRYPTION_TYPE_UNENCRYPTED) return SUCCESS;
  if (!p.identity) throw Fail{INVALID_IDENTITY, "encrypted card data needs identity settings"};
  useMerchantKey(env, *p.identity);

  size_t begin, end;
  if (!panSpan(type, data, begin, end)) return INVALID_DATA_TYPE;
  std::vector<size_t> digits;
  for (size_t i = begin; i < end; i++)
    if (isdigit(static_cast<unsigned char>(data[i]))) digits.push_back(i);
  int n = digits.size(), leading = 0, trailing = 0, minimum = 0;
  if (s->type == ENCRYPTION_TYPE_LOCAL_FPE) {
    leading = s->local.leading;
    trailing = s->local.trailing;
    minimum = s->local.minimumDigits;
    for (const LengthSpecificFormat& l : s->local.lengths)
      if (l.length == n) leading = l.leading, trailing = l.trailing;
  } else if (s->type == ENCRYPTION_TYPE_FPE) {
    leading = 6;
    trailing = 4;
  }
  if (n < minimum || leading + trailing >= n) return INPUT_LENGTH_TOO_SHORT;

  Bytes key = p.identity->identity + '\0' + std::to_string(s->type) + '\0' + s->customFormatName + '\0' + p.serviceCode + '\0' + p.tweak;
  if (s->local.flags & FLAGS_TWEAK_ENCRYPTED_PAN_DIGITS) {
    key += '\0';
    for (int i = 0; i < n; i++)
      if (i < leading || i >= n - trailing) key += data[digits[i]];
  }
  for (int i = leading; i < n - trailing; i++) {
    int k = 1 + fnv1a(key + '\0' + std::to_string(i - leading)) % 9;
    char& d = data[digits[i]];
    d = '0' + (d - '0' + (forward ? k : 10 - k)) % 10;
  }
  return SUCCESS;
}
